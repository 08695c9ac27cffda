package unnamed

/** Nothing is selected in the editor. */
data object NoSelection : EditTarget {
    /**
     * Replaces the data object's default toString, which would print NoSelection.
     */
    override fun toString(): String = "None"
}
