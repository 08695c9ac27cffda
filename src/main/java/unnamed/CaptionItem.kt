/*
 * Caption key compared and hashed by listId and key only.
 */
package unnamed

data class CaptionItem(val listId: String, val key: String) : StateKey {
    override fun toString(): String {
        return "CaptionItem(listId=$listId, key=$key)"
    }

    override fun hashCode(): Int {
        // Hash is 31 * listId.hashCode() + key.hashCode(), which agrees with equals over the same
        // two fields.
        val i = listId.hashCode()
        return (i * 31) + key.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Identity check (same reference)
        if (this === other) return true

        // Type check
        if (other !is CaptionItem) return false

        // Now compare actual values
        val d: CaptionItem = other
        return (this.listId == d.listId && this.key == d.key)
    }
}
