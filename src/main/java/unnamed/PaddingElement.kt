/*
 * Describes fixed padding on four sides as a modifier element. create builds a PaddingLayoutNode
 * with these values, and update copies them onto an existing node; both set matchHeight to true.
 * equals and hashCode cover only the four paddings, so inspectorInfo plays no part in them.
 */
package unnamed

internal class PaddingElement(
    val paddingStart: Float,
    val paddingTop: Float,
    val paddingEnd: Float,
    val paddingBottom: Float,
    val inspectorInfo: (Any?) -> Unit
) : AbstractSessionHolder() {

    init {
        // Zero, positive and NaN values pass, and any negative side calls Checks.fail. For
        // example, paddingTop = -1f fails, while Float.NaN passes.
        if (!(
            (paddingStart >= 0f || paddingStart.isNaN()) &&
            (paddingTop >= 0f || paddingTop.isNaN()) &&
            (paddingEnd >= 0f || paddingEnd.isNaN()) &&
            (paddingBottom >= 0f || paddingBottom.isNaN())
        )) {
            Checks.fail("Padding must be non-negative")
        }
    }

    override fun create(): ModifierNode {
        val node = PaddingLayoutNode()
        node.startPadding = this.paddingStart
        node.topPadding = this.paddingTop
        node.endPadding = this.paddingEnd
        node.bottomPadding = this.paddingBottom
        node.matchHeight = true
        return node
    }

    override fun update(node: ModifierNode) {
        // The cast assumes the node came from create; any other node type throws
        // ClassCastException.
        val layoutNode = node as PaddingLayoutNode
        layoutNode.startPadding = this.paddingStart
        layoutNode.topPadding = this.paddingTop
        layoutNode.endPadding = this.paddingEnd
        layoutNode.bottomPadding = this.paddingBottom
        layoutNode.matchHeight = true
    }

    override fun equals(other: Any?): Boolean {
        val that = other as? PaddingElement ?: return false
        return DpComparison.isEqual(this.paddingStart, that.paddingStart) &&
               DpComparison.isEqual(this.paddingTop, that.paddingTop) &&
               DpComparison.isEqual(this.paddingEnd, that.paddingEnd) &&
               DpComparison.isEqual(this.paddingBottom, that.paddingBottom)
    }

    override fun hashCode(): Int {
        val start = this.paddingStart.hashCode() * 31
        val top = CommonUtils.hashFloat(this.paddingTop, start, 31)
        val end = CommonUtils.hashFloat(this.paddingEnd, top, 31)
        val bottom = CommonUtils.hashFloat(this.paddingBottom, end, 31)
        // Adds the constant hash of true, matching the matchHeight that create and update always
        // set.
        return true.hashCode() + bottom
    }
}
