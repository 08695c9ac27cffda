/*
 * A horizontal cross-axis alignment that places a child by passing the child's offsetX, the
 * available space and the layout direction to its HorizontalBias. Equality and hash depend only on
 * that bias.
 */
package unnamed

internal class CrossAxisAlignmentHorizontal(val alignment: HorizontalBias) : VideoPlayerDialogs() {
    override fun handleEvent(
        space: Int,
        layoutDirection: LayoutDirection,
        placeable: MeasuredPlaceable,
    ) = alignment.align(placeable.offsetX, space, layoutDirection)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CrossAxisAlignmentHorizontal) return false

        if (alignment != other.alignment) return false

        return true
    }

    override fun hashCode(): Int {
        return alignment.hashCode()
    }

    override fun toString(): String {
        return "HorizontalCrossAxisAlignment(horizontal=$alignment)"
    }
}
