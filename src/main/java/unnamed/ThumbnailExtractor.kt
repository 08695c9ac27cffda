/*
 * Extracts the first frame of a video into a JPEG in the app cache and returns its path, reusing a
 * non-empty cached file without decoding again. HLS playlists are resolved first, and http or
 * https sources use the overload that takes a headers map. Any failure deletes the partial file
 * and returns null.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import java.io.File

private suspend fun showToastForSource(context: Context, source: String) {
    SourceActions.handle(context, source)
}

private fun extractThumbnail(context: Context, url: String): String? {
    val cacheDir = File(context.cacheDir, "packaging_template_tutorial")
    val hash = url.hashCode()
    // The hash is printed as unsigned hex, and appending the URL length keeps apart colliding
    // hashes from URLs of different lengths.
    val fileName = "tutorial_first_frame_${hash.toUInt().toString(16)}_${url.length}.jpg"
    val outputFile = File(cacheDir, fileName)

    if (outputFile.length() > 0L) {
        return outputFile.absolutePath
    }

    val retriever = MediaMetadataRetriever()
    return try {
        // HLS playlists are resolved to a playable source first
        val resolvedVideoPath = if (url.substringBefore('?').substringBefore('#').endsWith(".m3u8")) {
            HlsResolver.resolveSource(0, url)
        } else {
            url
        }

        if (resolvedVideoPath == null) {
            null
        } else {
            if (resolvedVideoPath.startsWith("http://") || resolvedVideoPath.startsWith("https://")) {

                retriever.setDataSource(resolvedVideoPath, emptyMap())
            } else {
                retriever.setDataSource(resolvedVideoPath)
            }

            // Option 2 is MediaMetadataRetriever.OPTION_CLOSEST_SYNC, which takes the sync frame
            // nearest to time 0.
            val bitmap = retriever.getFrameAtTime(0L,2)
                ?: return null
            outputFile.parentFile?.mkdirs()
            outputFile.outputStream().use { output ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output)
            }
            bitmap.recycle()
            outputFile.absolutePath
        }
    } catch (e: Throwable) {
        outputFile.delete()
        null
    } finally {
        // release is wrapped so that a failure there cannot replace the value already being
        // returned.
        runCatching { retriever.release() }
    }
}
