/*
 * Modifier element that carries an x/y offset. create builds an OffsetNode holding both values,
 * and update overwrites them on an existing node.
 */
package unnamed

internal class OffsetNodeElement(val offsetX: Float, val offsetY: Float) : AbstractSessionHolder() {

    override fun create(): OffsetNode {
        val node = OffsetNode()
        node.offsetX = offsetX
        node.offsetY = offsetY
        return node
    }

    override fun update(node: ModifierNode) {
        val node = node as OffsetNode
        node.offsetX = offsetX
        node.offsetY = offsetY
    }

    override fun equals(other: Any?): Boolean {
        if (other !is OffsetNodeElement) return false

        // Both offsets are compared through DimensionValue.isEqual rather than plain ==.
        return DimensionValue.isEqual(offsetX, other.offsetX) && DimensionValue.isEqual(offsetY, other.offsetY)
    }

    override fun hashCode(): Int {
        var result = offsetX.hashCode()
        result = 31 * result + offsetY.hashCode()
        return result
    }
}
