package unnamed

/**
 * Extracted audio track.
 *
 *  - [localFilePath]: path of the extracted audio file.
 *  - [durationSeconds]: audio length in seconds, or `null` when unknown.
 *  - [mimeType]: always `audio/aac`.
 */
public data class ExtractedAudio(
    val localFilePath: String,
    val durationSeconds: Double?,
    val mimeType: String = "audio/aac",
)
