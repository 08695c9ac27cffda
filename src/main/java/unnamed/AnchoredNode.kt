package unnamed

import kotlin.jvm.internal.Ref

internal abstract class AnchoredNode(
    var anchor: PointerIcon?,
    var style: TouchBoundsExpansion?,
) : ModifierNode(), PointerInputNode2, CompositeMarker, ExpansionMeasureBlock {

    var pending: Boolean = false

    override fun onDetach() {
        resetPending()
    }

    override fun cancel() {
        resetPending()
    }

    /**
     * Whether a pointer of the given type takes part in press handling.
     * Types 3 and 4 are ignored.
     *
     * @param type The key's type
     */
    open fun isBlockingKey(type: Int): Boolean {
        // Returning false skips that pointer, so the next change in the list may decide.
        return type != 3 && type != 4
    }

    override fun onPointerEvent(
        pointerEvent: MotionEventInfo,
        pass: DispatcherKind,
        bounds: Long,
    ) {
        // Events on any other pass are ignored entirely.
        if (pass != DispatcherKind.Main) return
        // The first blocking pointer decides; the event's action type drives the state.
        val changes = pointerEvent.list
        for (i in 0 until changes.size) {
            if (isBlockingKey(changes[i].type)) {
                when (pointerEvent.actionType) {
                    4 -> {
                        pending = true
                        detachIfVisible()
                    }
                    5 -> resetPending()
                }
                // Only the first blocking change is examined; action types other than 4 and 5
                // leave the state as it was.
                return
            }
        }
    }

    fun resetPending() {
        // The flag makes repeated calls from onDetach and cancel harmless after the first.
        if (pending) {
            pending = false
            // A detached node clears the flag but neither looks up an ancestor nor touches the
            // anchor.
            if (isAttached) {
                // Let a matching ancestor re-apply its anchor, else clear it.
                val ancestor = Ref.ObjectRef<AnchoredNode?>()
                NodeTraversal.traverseAncestors(this, AncestorCollector(ancestor))
                ancestor.element?.reattach() ?: setAnchor(null)
            }
        }
    }

    // Sets the anchor of [ancestor] if one was found, else this node's own.
    fun reattach() {
        val ancestor = Ref.ObjectRef<AnchoredNode?>()
        NodeTraversal.traverseAncestors(this, AncestorCollector(ancestor))
        setAnchor(ancestor.element?.anchor ?: anchor)
    }

    open fun setAnchor(a: HoverIcon?) {
        val service: PointerIconService? = NodeLocals.currentValueOf(this, CompositionLocals.pointerIconService)
        // Without a pointer icon service, nothing is changed.
        if (service != null) {
            (service as PointerIconServiceImpl).icon = a
        }
    }

    /**
     * Calls [reattach] unless a descendant clears the flag.
     */
    fun detachIfVisible() {
        // Starts true, so a node with no descendants always calls reattach.
        val anyDrawingNodesAreAttached = Ref.BooleanRef().apply { element = true }
        NodeTraversal.traverseDescendants(this, DescendantVisitor(anyDrawingNodesAreAttached))
        if (anyDrawingNodesAreAttached.element) {
            reattach()
        }
    }

    override fun getTimeoutMillis(): Long {
        // The 10/40/10/40 values are scaled by density; at density 2.0 they become 20, 80, 20 and
        // 80 px.
        if (style != null) {
            val density = LayoutNodeUtils.requireLayoutNode(this).density
            return ResFileFilter.pack(
                density.roundToPx(10.0f),
                density.roundToPx(40.0f),
                density.roundToPx(10.0f),
                density.roundToPx(40.0f),
            )
        }
        return ExpansionConstants.NONE
    }
}
