/*
 * Holds a named group with bounds, a center, a radius, and children and items lists. Equality and
 * hashing cover all ten properties, and iteration is delegated to a MappedIterator over this
 * group.
 */
package unnamed

public class TransformGroup(
    val name: String,
    val minX: Float,
    val minY: Float,
    val maxX: Float,
    val maxY: Float,
    val centerX: Float,
    val centerY: Float,
    val radius: Float,
    val children: List<Any?>,
    val items: ArrayList<Any?>
) : StyleBase(), Iterable<Any?> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // children and items compare by contents, so changing either list changes both equality
        // and hash; avoid mutating a group used as a set member or map key.
        return other is TransformGroup
            && name == other.name
            && minX == other.minX
            && minY == other.minY
            && maxX == other.maxX
            && maxY == other.maxY
            && centerX == other.centerX
            && centerY == other.centerY
            && radius == other.radius
            && children == other.children
            && items == other.items
    }

    /**
     * Folds the same ten fields in the same order as equals, multiplying the running result by 31
     * before each addition; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = result * 31 + minX.hashCode()
        result = result * 31 + minY.hashCode()
        result = result * 31 + maxX.hashCode()
        result = result * 31 + maxY.hashCode()
        result = result * 31 + centerX.hashCode()
        result = result * 31 + centerY.hashCode()
        result = result * 31 + radius.hashCode()
        result = result * 31 + children.hashCode()
        result = result * 31 + items.hashCode()
        return result
    }

    override fun iterator(): Iterator<Any?> = MappedIterator(this)
}
