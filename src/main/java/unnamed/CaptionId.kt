/*
 * Identifies a caption by its list id as an edit target, with a compact string form.
 */
package unnamed

data class CaptionId(
    val listId: String,
) : EditTarget {
    override fun toString(): String = "Caption(listId=$listId)"
}
