/*
 * Holds a named group of audio selection items, with a collection flag.
 */
package unnamed

data class AudioSelectGroupItem(
    val forCollection: Boolean,
    val name: String,
    val itemList: ArrayList<Any?>
)
