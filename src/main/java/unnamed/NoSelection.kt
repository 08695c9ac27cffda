package unnamed

/** Nothing is selected in the editor. */
data object NoSelection : ListItem {
    override fun toString(): String = "None"
}
