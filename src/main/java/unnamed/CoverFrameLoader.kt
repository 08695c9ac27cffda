/*
 * Returns the file path of a JPEG thumbnail for one video frame at a given second, or null on
 * failure. Lookup goes through three tiers. The first is ThumbnailCache's in-memory map, read
 * under its mutex. The second is a file in the app cache directory named by the SHA-256 hex of the
 * cache key. The third decodes the frame with MediaMetadataRetriever, scales it and writes the
 * JPEG. Each path found on disk or newly written is stored back into the shared map.
 */
package unnamed

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest

class CoverFrameLoader(
    private val timeSeconds: Int,
    private val request: AiCoverTimelineFrameRequest,
    private val cache: ThumbnailCache,
    private val cacheKey: String,
    private val sourceUri: String,
) {
    suspend fun load(): String? {
        val context = cache.context

        // The lock covers only the map lookup, so other loaders are not blocked during disk access
        // or decoding.
        cache.mutex.lock()
        try {
            cache.cache[cacheKey]?.let { return it }
        } finally {
            cache.mutex.unlock(null)
        }
        val cacheDir = File(context.cacheDir, "ai_cover_timeline").apply { mkdirs() }
        // The hash gives a fixed filename of 64 hex characters whatever the key contains.
        val digest = MessageDigest.getInstance("SHA-256").digest(cacheKey.encodeToByteArray())
        val cacheFile = File(
            cacheDir,
            "ai_cover_timeline_${digest.joinToString("") { "%02x".format(it) }}.jpg",
        )
        // A zero-length file is treated as missing, so an empty file is replaced.
        if (cacheFile.exists() && cacheFile.length() > 0L) {
            val cachedPath = cacheFile.absolutePath
            cache.mutex.lock()
            try {
                cache.cache.put(cacheKey, cachedPath)
            } finally {
                cache.mutex.unlock(null)
            }
            return cachedPath
        }
        val retriever = MediaMetadataRetriever()
        try {
            val uri = runCatching { Uri.parse(sourceUri) }.getOrNull()
            // A string with a scheme goes through the context. A plain file path goes straight to
            // setDataSource.
            if (uri != null && uri.scheme != null) {
                retriever.setDataSource(context, uri)
            } else {
                retriever.setDataSource(sourceUri)
            }
            val frame = retriever.getFrameAtTime(
                timeSeconds * 1_000_000L,
                when (request.purpose) {
                    ThumbnailKind.TIMELINE_SYNC -> MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                    ThumbnailKind.HERO_PREVIEW -> MediaMetadataRetriever.OPTION_CLOSEST
                },
            ) ?: return null
            val scaled = ThumbnailCache.scaleBitmap(
                bitmap = frame,
                targetWidth = request.targetWidthPx,
                targetHeight = request.targetHeightPx,
            )
            FileOutputStream(cacheFile).use { output ->
                scaled.compress(
                    Bitmap.CompressFormat.JPEG,
                    request.quality.toInt().coerceIn(1, 100),
                    output,
                )
                output.flush()
            }
            // scaleBitmap may hand back the original bitmap, so a second recycle is avoided.
            if (scaled !== frame) {
                scaled.recycle()
            }
            frame.recycle()
            val framePath = cacheFile.absolutePath
            cache.mutex.lock()
            try {
                cache.cache.put(cacheKey, framePath)
            } finally {
                cache.mutex.unlock(null)
            }
            return framePath
        } catch (error: Throwable) {
            return null
        } finally {
            // The retriever is released whether extraction succeeded or failed.
            runCatching { retriever.release() }
        }
    }
}
