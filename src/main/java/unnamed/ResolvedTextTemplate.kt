/*
 * Plain value holder for a text template's settings; baseSizePx may be null.
 */
package unnamed

data class ResolvedTextTemplate(
    val id: String,
    val blockCount: Int,
    val baseSizePx: Pair<Int, Int>?,
    val blockOverlapMs: Int,
    val maxCharsPerLine: Int,
)
