/*
 * Modifier element that carries the minimum and maximum width and height plus the enforceIncoming
 * flag for a SizeNode. create builds a node from these five values, and update copies them onto an
 * existing node. equals and hashCode compare the same five values and leave out inspectorInfo.
 */
package unnamed

internal class SizeElement(
    private val minWidth: Dp = Dp.Unspecified,
    private val minHeight: Dp = Dp.Unspecified,
    private val maxWidth: Dp = Dp.Unspecified,
    private val maxHeight: Dp = Dp.Unspecified,
    private val enforceIncoming: Boolean,
    private val inspectorInfo: InspectorInfo.() -> Unit
) : ModifierNodeElement<SizeNode>(){

    override fun create(): SizeNode {
        val node = SizeNode()
        node.minWidth = minWidth
        node.minHeight = minHeight
        node.maxWidth = maxWidth
        node.maxHeight = maxHeight
        node.enforceIncoming = enforceIncoming
        return node
    }

    /**
     * It must copy every field that create sets, or a reused node keeps stale values.
     */
    override fun SizeNode.update() {
        this.minWidth = this@SizeElement.minWidth
        this.minHeight = this@SizeElement.minHeight
        this.maxWidth = this@SizeElement.maxWidth
        this.maxHeight = this@SizeElement.maxHeight
        this.enforceIncoming = this@SizeElement.enforceIncoming
    }

    /**
     * Two elements that differ only in inspectorInfo compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeElement) return false
        return minWidth == other.minWidth &&
                minHeight == other.minHeight &&
                maxWidth == other.maxWidth &&
                maxHeight == other.maxHeight &&
                enforceIncoming == other.enforceIncoming
    }

    override fun hashCode(): Int {
        var result = minWidth.hashCode()
        result = 31 * result + minHeight.hashCode()
        result = 31 * result + maxWidth.hashCode()
        result = 31 * result + maxHeight.hashCode()
        result = 31 * result + enforceIncoming.hashCode()
        return result
    }
}
