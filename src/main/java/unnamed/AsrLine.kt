package unnamed

import unnamed.AsrWord as AsrCaption

/**
 * 一行字幕：[startMs]/[durationMs] 为整行的起始与时长，[words] 为该行的词。
 */
data class AsrLine(
    val startMs: Long,
    val durationMs: Long,
    val words: List<AsrCaption>,
)
{
    /** The callers pass the words first. */
    constructor(words: List<AsrCaption>, startMs: Long, durationMs: Long) : this(startMs, durationMs, words)
}
