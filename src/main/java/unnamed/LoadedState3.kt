/*
 * Loaded state that holds the item list and prints as Loaded(items=...).
 */
package unnamed

data class LoadedState3(
    val items: ArrayList<Any?>
) : LoadState {
    override fun toString(): String = "Loaded(items=$items)"
}
