/*
 * Caches generated video-frame thumbnails as file paths, keyed by video, time, size, quality and
 * purpose. A lookup checks the cache under a mutex, joins any pending job for the same key, or
 * starts a new job in its own IO scope. At most two jobs extract at once because of the semaphore.
 * resolveThumbnail is the failure-tolerant entry that turns errors into null.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.sync.withLock
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn

class ThumbnailCache(val context: Context) {
    /**
     * Both maps are read and written only under mutex in the shown code.
     */
    val cache = LinkedHashMap<String, String>()
    val pendingJobs = LinkedHashMap<String, Deferred<String?>>()
    val mutex = Mutex()
    val limiter = Semaphore(2)
    /**
     * SupervisorJob keeps one failed extraction from cancelling the other jobs in this scope.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun resolveThumbnail(request: AiCoverTimelineFrameRequest): String? {
        return try {
            lookupOrCreateThumbnail(request)
        } catch (ce: kotlinx.coroutines.CancellationException) {
            throw ce
        } catch (_: Throwable) {
            null
        }
    }

    suspend fun lookupOrCreateThumbnail(request: AiCoverTimelineFrameRequest): String? {
        val video = request.video
        // A local path is preferred over assetId; with neither, null is returned and nothing is
        // cached.
        val videoKey = video.localFilePath ?: video.assetId ?: return null
        val frameTimeSeconds = request.timeSeconds.coerceAtLeast(0)
        // Out-of-range values are clamped before keying, so time -3 and 0 share a key and quality
        // 150 keys as 100, e.g. "/a.mp4@5@320x180@100@HERO_PREVIEW@v2".
        val cacheKey = buildString {
            append(videoKey)
            append('@').append(frameTimeSeconds)
            append('@').append(request.targetWidthPx.coerceAtLeast(0))
            append('x').append(request.targetHeightPx.coerceAtLeast(0))
            append('@').append(request.quality.coerceIn(1, 100))
            append('@').append(request.purpose.name)
            append(
                when (request.purpose) {
                    ThumbnailKind.HERO_PREVIEW -> "@v2"
                    ThumbnailKind.TIMELINE_SYNC -> "@thumb_sync_v1"
                }
            )
        }

        // Fast path that returns a stored path without touching pendingJobs.
        mutex.withLock {
            val p = cache[cacheKey]
            if (p != null) return p
        }

        // Reuse an in-flight job for the same key instead of decoding the frame twice
        val deferred = mutex.withLock {
            val p = cache[cacheKey]
            if (p != null) return p
            val existing = pendingJobs[cacheKey]
            if (existing != null) existing
            else {
                val created = scope.async {
                    generateThumbnail(frameTimeSeconds, request, this@ThumbnailCache, videoKey, cacheKey)
                }
                pendingJobs[cacheKey] = created
                created
            }
        }

        // Awaited outside the lock so other keys are not blocked. The job runs in the cache's
        // scope, so a cancelled caller does not cancel it for others.
        return deferred.await()
    }

    companion object {
        /**
         * Scales to cover the target while keeping the aspect ratio, e.g. 1920x1080 to 320x320
         * uses scale 0.2963 and gives 569x320. Non-positive sizes, or a result equal to the input
         * size, return the same bitmap.
         */
        @JvmStatic
        fun scaleBitmap(bitmap: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
            if (targetWidth <= 0 || targetHeight <= 0 || bitmap.width <= 0 || bitmap.height <= 0) return bitmap
            val scale = maxOf(targetWidth.toFloat() / bitmap.width, targetHeight.toFloat() / bitmap.height)
            val scaledW = (bitmap.width * scale).roundToInt().coerceAtLeast(1)
            val scaledH = (bitmap.height * scale).roundToInt().coerceAtLeast(1)
            return if (scaledW == bitmap.width && scaledH == bitmap.height) bitmap
            else Bitmap.createScaledBitmap(bitmap, scaledW, scaledH, true)
        }
    }
}

/**
 * Extracts and stores one frame while holding one of the cache's limiter permits, so at most two
 * frames are decoded at a time. Returns the stored file's path, or null when extraction failed.
 */
private suspend fun generateThumbnail(
    timeSeconds: Int,
    request: AiCoverTimelineFrameRequest,
    cache: ThumbnailCache,
    sourceUri: String,
    cacheKey: String,
): String? = cache.limiter.withPermit {
    // The videoKey is passed as sourceUri, so it may be an assetId rather than a file path.
    CoverFrameLoader(timeSeconds, request, cache, cacheKey, sourceUri).load()
}
