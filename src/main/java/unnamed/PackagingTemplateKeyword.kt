/*
 * Holds a keyword's text with its start and end times in milliseconds.
 */
package unnamed

data class PackagingTemplateKeyword(
    val text: String,
    val startMs: Long,
    val endMs: Long
)
