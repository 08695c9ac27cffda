package unnamed

/**
 * Holder for an ArrayList<Any?>
 */
internal data class ItemArray(val items: ArrayList<Any?>) {
    /**
     * Prints "Array(items=...)" instead of the data class default "ItemArray(items=...)".
     */
    override fun toString(): String = "Array(items=$items)"
}
