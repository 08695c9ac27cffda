/*
 * An immutable triple of script ID, source text and user text, compared by value.
 */
package unnamed

data class RefineInput(
    val scriptId: String,
    val sourceText: String,
    val userText: String
)
