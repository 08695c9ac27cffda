/*
 * Pairs an AsrLine and its SubtitleStyleBundle with optional block and keyword lists.
 */
package unnamed

private data class CanonicalItemSpec(
    val line: AsrLine,
    val spec: SubtitleStyleBundle,
    val blocks: List<CanonicalBlockSpec>?,
    val blockKeywords: List<KeywordSpan>?,
)
