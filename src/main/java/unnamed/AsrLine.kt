package unnamed

/**
 * 一行字幕：[startMs]/[durationMs] 为整行的起始与时长，[words] 为该行的词。
 */
data class AsrLine(
    val startMs: Long,
    val durationMs: Long,
    val words: List<AsrWord>,
)
{
    /** The callers pass the words first. */
    constructor(words: List<AsrWord>, startMs: Long, durationMs: Long) : this(startMs, durationMs, words)
}
