/*
 * Navigation state for one item: its id, edit page, list mode to return to, and draft data.
 */
package unnamed

data class SingleNavigationState(
    val id: String,
    val page: EditMode,
    val returnTo: ListMode,
    val draft: Boolean,
    val draftItem: TextElementItem?,
) : NavigationState {
    override fun toString(): String =
        "Single(id=$id, page=$page, returnTo=$returnTo, draft=$draft, draftItem=$draftItem)"
}
