/*
 * Collects an Int per no6 key for an owner by walking from a child node up to owner.B() and
 * carrying a packed float pair along the way. kind 0 applies each node's M layer and A offset,
 * while any other kind uses the offset of d1(). refresh clears the map, visits the owner's
 * children through a k11 visitor, then adds owner.B()'s own entries. invalidate and updateParent
 * use the change flags to decide which layout or draw requests to issue and which owner becomes
 * overrideParent.
 */
package unnamed

/**
 * Tracks alignment-line values collected from an owner's children during a layout pass.
 */
class AlignmentTracker(
    val owner: l11,
    val kind: Byte,
) {
    var sizeChanged: Boolean = false
    var positionChanged: Boolean = false
    var layoutChanged: Boolean = false
    var drawChanged: Boolean = false
    var visibilityChanged: Boolean = false
    var overrideParent: l11? = null

    var dirty = true

    val valueMap = HashMap<no6, Int>()

    fun accumulate(
        content: no6,
        size: Int,
        measureScope: u39,
    ) {
        var node = measureScope
        val start = size.toFloat()
        // The start value is packed into both 32-bit halves. For example, a size of 10 stores the
        // bits of 10f in both the high and the low half.
        var value: Long = (start.toRawBits().toLong() shl 32) or (start.toRawBits().toLong() and 0xffffffffL)

        // Walk up to the owner's inner node, restarting from any node that reports the line itself
        while (true) {
            when (kind.toInt()) {
                0 -> {
                    val layer = node.M
                    if (layer != null) {
                        value = layer.d(value, false)
                    }
                    value = omf.e(value, node.A)
                }
                else -> {
                    // The non-zero kinds require d1() to be non-null on every visited node, or the
                    // !! throws.
                    val offset = node.d1()!!.q
                    val x = (offset shr 32).toInt().toFloat()
                    val y = (offset and 0xffffffffL).toInt().toFloat()
                    value = y79.f((y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32), value)
                }
            }

            // The chain must reach owner.B() before r becomes null, otherwise this throws.
            node = node.r!!

            if (node == owner.B()) {
                break
            }
            // A node that reports the key itself resets the running value to its own line value,
            // discarding what was carried from below.
            if (getPropertyMap(node).containsKey(content)) {
                val lineValue = getPropertyValue(node, content).toFloat()
                value = (lineValue.toRawBits().toLong() shl 32) or (lineValue.toRawBits().toLong() and 0xffffffffL)
            }
        }

        var rounded = Math.round(
            if (content is no6) {
                Float.fromBits((value and 0xffffffffL).toInt())
            } else {
                Float.fromBits((value shr 32).toInt())
            },
        )
        // A key already present is merged through content.a with the previous and new rounded
        // values, rather than overwritten.
        if (valueMap.containsKey(content)) {
            val previous = valueMap.getValue(content)
            j11.a
            rounded = (content.a.invoke(previous, rounded) as Number).toInt()
        }
        valueMap[content] = rounded
    }

    fun getPropertyMap(scope: u39): Map<no6, Int> = when (kind.toInt()) {
        0 -> scope.N0().a()
        else -> scope.d1()!!.N0().a()
    }

    fun getPropertyValue(
        scope: u39,
        line: no6,
    ): Int = when (kind.toInt()) {
        0 -> scope.U(line)
        else -> scope.d1()!!.U(line)
    }

    /**
     * positionChanged is not counted here, so position-only changes never make the tracker dirty.
     */
    fun isDirty(): Boolean = sizeChanged || layoutChanged || drawChanged || visibilityChanged

    fun hasNearestParent(): Boolean {
        updateParent()
        return overrideParent != null
    }

    /**
     * The dirty flag is set even when there is no parent and the method returns early.
     */
    fun invalidate() {
        dirty = true
        val parent = owner.d() ?: return

        // A size change takes precedence, so a layout request is issued only when the size is
        // unchanged.
        if (sizeChanged) {
            parent.S()
        } else if (layoutChanged || positionChanged) {
            parent.requestLayout()
        }

        if (drawChanged) {
            owner.S()
        }
        if (visibilityChanged) {
            owner.requestLayout()
        }
        parent.a().invalidate()
    }

    fun refresh() {
        valueMap.clear()
        val visitor = k11(this)
        owner.M(visitor)
        // The owner's own entries are added last, so they overwrite any values collected from
        // children for the same key.
        valueMap.putAll(getPropertyMap(owner.B()))
        dirty = false
    }

    fun updateParent() {
        var nearest: l11? = owner
        // A dirty tracker always chooses its own owner. A clean one reuses the parent's
        // overrideParent when that tracker is dirty; otherwise it refreshes from its previous
        // parent's chain.
        if (!isDirty()) {
            val parent = owner.d() ?: return
            nearest = parent.a().overrideParent
            if (nearest == null || !nearest.a().isDirty()) {
                val previous = overrideParent
                if (previous == null || previous.a().isDirty()) {
                    return
                }
                previous.d()?.a()?.updateParent()
                nearest = previous.d()?.a()?.overrideParent
            }
        }
        overrideParent = nearest
    }
}
