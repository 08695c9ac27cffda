/*
 * Holds a loaded list of items together with its orientation. Items compare by content,
 * orientation compares by reference, and hashCode combines both.
 */
package unnamed

public class LoadedItems(
    public val items: List<Any?>,
    public val orientation: VideoOrientation
) : LoadState2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadedItems) return false

        if (items != other.items) return false
        return orientation === other.orientation
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + orientation.hashCode()
        return result
    }

    override fun toString(): String {
        return "Loaded(items=$items, orientation=$orientation)"
    }
}
