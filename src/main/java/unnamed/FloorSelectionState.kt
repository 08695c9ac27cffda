/*
 * Exposes a fixed CatalogSelection through CatalogSelectionProvider; equality, hash and text all
 * follow that selection, so states with equal selections are interchangeable as keys.
 */
package unnamed

// 当前选中楼层的状态
class FloorSelectionState(private val selection: CatalogSelection) : CatalogSelectionProvider {
    override fun getConfig(): CatalogSelection = selection

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FloorSelectionState) return false
        return selection == other.selection
    }

    override fun hashCode(): Int = selection.hashCode()

    override fun toString(): String = "Floor(selection=$selection)"
}
