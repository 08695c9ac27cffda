/*
 * Gives a child's vertical offset within its cross-axis slot by delegating to a VerticalBias, and
 * treats two instances as equal when their alignments are equal.
 */
package unnamed

class VerticalCrossAxisAlignmentElement(val alignment: VerticalBias) :
    VideoPlayerDialogs() {
    /**
     * layoutDirection is unused, so the result is the same for left-to-right and right-to-left
     * layouts.
     */
    override fun handleEvent(size: Int, layoutDirection: LayoutDirection, placeable: MeasuredPlaceable
    ): Int = this.alignment.alignOffset(placeable.offsetY, size)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalCrossAxisAlignmentElement) return false

        if (this.alignment != other.alignment) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = this.alignment.hashCode()
        return result
    }

    override fun toString(): String {
        return "VerticalCrossAxisAlignment(vertical=${this.alignment})"
    }
}
