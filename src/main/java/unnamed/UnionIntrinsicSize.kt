/*
 * Combines two inset providers into one whose minimum and maximum intrinsic width and height are
 * each the larger of the two providers' values for the same density and layout direction; two
 * unions are equal only when both parts match in the same order.
 */
package unnamed

import kotlin.math.max

class UnionIntrinsicSize(val first: InsetsProvider, val second: InsetsProvider) : InsetsProvider {
    override fun getMinIntrinsicWidth(density: DensityScale): Int =
        max(first.getMinIntrinsicWidth(density), second.getMinIntrinsicWidth(density))
    override fun getMinIntrinsicHeight(density: DensityScale, layoutDirection: LayoutDirectionMode): Int =
        max(first.getMinIntrinsicHeight(density, layoutDirection), second.getMinIntrinsicHeight(density, layoutDirection))

    override fun getMaxIntrinsicWidth(density: DensityScale): Int =
        max(first.getMaxIntrinsicWidth(density), second.getMaxIntrinsicWidth(density))

    override fun getMaxIntrinsicHeight(density: DensityScale, layoutDirection: LayoutDirectionMode): Int =
        max(first.getMaxIntrinsicHeight(density, layoutDirection), second.getMaxIntrinsicHeight(density, layoutDirection))

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is UnionIntrinsicSize)
            return false
        return other.first == first && other.second == second
    }

    /**
     * The hash depends on order, matching equals: hashes 1 and 2 give 1 + 62 = 63, while the
     * swapped pair gives 2 + 31 = 33.
     */
    override fun hashCode(): Int = first.hashCode() + 31 * second.hashCode()

    override fun toString() = "($first \u222a $second)"
}
