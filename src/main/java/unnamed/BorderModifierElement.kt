/*
 * Describes a border by width, brush and shape. It builds a BorderModifierNodeImpl from these
 * values or updates an existing node in place, and equals and hashCode cover the same three
 * fields.
 */
package unnamed

class BorderModifierElement(
    val width: Float,
    val brush: rn2,
    val shape: TimedAssetFactory,
) : AbstractSessionHolder() {
    override fun createNode(): ModifierNode =
        BorderModifierNodeImpl(width, brush, shape)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderModifierElement) return false

        return oz4.b(width, other.width) &&
            brush == other.brush &&
            shape == other.shape
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + brush.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }

    /**
     * Each field is copied onto the node only when it differs, and any such change resets the
     * node's cached drawing. A shape change also calls DrawInvalidator.invalidate on the node. A
     * node of another type throws ClassCastException at the cast.
     */
    override fun updateNode(modifierNode: ModifierNode) {
        val node = modifierNode as BorderModifierNodeImpl

        if (!oz4.b(node.width, width)) {
            node.width = width
            node.drawNode.resetDrawing()
        }
        if (node.brush != brush) {
            node.brush = brush
            node.drawNode.resetDrawing()
        }
        if (node.shape != shape) {
            node.shape = shape

            node.drawNode.resetDrawing()
            DrawInvalidator.invalidate(node)
        }
    }

    override fun toString(): String =
        "BorderModifierNodeElement(width=${oz4.c(width)}, brush=$brush, shape=$shape)"
}
