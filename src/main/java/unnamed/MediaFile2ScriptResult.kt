package unnamed

/**
 * sentences may be null, unlike text and timestamps.
 */
data class MediaFile2ScriptResult(
    val text: String,
    val timestamps: List<ScriptTimestamp>,
    val sentences: List<ScriptSentence>?,
)
