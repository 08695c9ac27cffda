/*
 * Value key whose equality and hash cover id, words, blocks and highlights.
 */
package unnamed

data class TextItemContentKey(
    @JvmField public val id: String,
    @JvmField public val words: List<Any?>,
    @JvmField public val blocks: List<Any?>?,
    @JvmField public val highlights: List<Any?>,
)
