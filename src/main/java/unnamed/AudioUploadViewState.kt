/*
 * Holds an optional audio file with its size in megabytes, name and duration.
 */
package unnamed

import java.io.File
import kotlin.time.Duration

data class AudioUploadViewState(
    val audioFileSizeInMb: Double,
    val audioFile: File?,
    val fileName: String,
    val audioDuration: Duration
)
