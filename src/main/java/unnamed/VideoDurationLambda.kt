/*
 * Reads a video file's duration in milliseconds from its metadata. It returns null for a missing
 * file, absent or non-numeric metadata, or any thrown exception.
 */
package unnamed

import android.media.MediaMetadataRetriever
import java.io.File

internal suspend fun videoDuration(file: File): Long? =
    runCatching {
        val r = MediaMetadataRetriever()
        val path = file.path
        if (!File(path).exists()) return@runCatching null

        try {
            r.setDataSource(path)
            val duration = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            r.release()
            duration?.toLongOrNull()
        } catch (e: Exception) {
            null
        }
    }.getOrNull()
