/*
 * Wraps a LinkedHashMap of items so that equality, hash code and string form all come straight
 * from the map's contents.
 */
package unnamed

class Plurals(
    val items: LinkedHashMap<*, *>
) {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is Plurals) {
                if (items == other.items) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "Plurals(items=$items)"
    }
}
