package unnamed

import android.os.SystemClock
import com.tencent.rdelivery.reshub.CommonError
import com.tencent.rdelivery.reshub.DownloadRequest
import com.tencent.rdelivery.reshub.PendingDownload
import com.tencent.rdelivery.reshub.ResHub
import com.tencent.rdelivery.reshub.ResourceRequest
import com.tencent.rdelivery.reshub.ResourceSession
import com.tencent.rdelivery.reshub.SessionConfig
import com.tencent.rdelivery.reshub.reportError
import unnamed.Logger5.d as logD
import kotlinx.coroutines.suspendCancellableCoroutine

object AssetDownloader {
    val logTag = LogCategory.Service

    /** What a Shiply asset delivery reports while it runs. */
    interface AssetDownloadListener {
        fun onDownloadSuccess(url: String)

        fun onDownloadFailure(message: String, throwable: Throwable?)

        /** [progress] is a percentage, 0 to 100. */
        fun onDownloadProgress(progress: Int)
    }

    /**
     * Delivers the Shiply resource [resId] and returns the local path it was put at, telling
     * [listener] the progress and the outcome. A delivery that yields no path throws.
     */
    suspend fun downloadAsset(resId: String, listener: AssetDownloadListener): String {
        val path = try {
            unnamed.downloadAsset(resId) { fraction -> listener.onDownloadProgress((fraction * 100).toInt()) }
        } catch (e: Exception) {
            listener.onDownloadFailure(e.message ?: e.toString(), e)
            throw e
        }
        if (path == null) {
            listener.onDownloadFailure("no resource delivered for $resId", null)
            throw IllegalStateException("no resource delivered for $resId")
        }
        listener.onDownloadSuccess(path)
        return path
    }
}

/**
 * Downloads the asset at [url] through ResHub and returns its local path,
 * reporting the progress through [onProgress].
 *
 * A cached resource is returned at once; otherwise the download is enqueued
 * and the call resumes once the request completes.
 */
suspend fun downloadAsset(
    url: String,
    onProgress: (Float) -> Unit,
): String? {
    logD(AssetDownloader.logTag, "downloadAssetFromShiply [$url]")

    // Throws IllegalStateException "ResHub Not Initialized." after reporting error 10002 if any
    // ResHub part is null.
    val hubSession = synchronized(ResHub.lock) {
        check (ResHub.storage != null && ResHub.cacheIndex != null &&
            ResHub.loader != null && ResHub.session != null
        ) {
            reportError(CommonError().apply { code = 10002 })
            "ResHub Not Initialized."
        }

        // Shared session of the app
        ResHub.SessionHolder.init()
        // One session per key, created on first use and reused by later calls.
        ResHub.sessionMap.getOrPut("PLACEHOLDER_APP_IDAndroidApponline") {
            ResourceSession(SessionConfig(0, 1))
        }
    }

    // A blank url skips the lookup, so it always goes to the download path.
    val localInfo = url.takeUnless { it.isBlank() }?.let { validUrl ->
        val currentRequest = hubSession.createSession(validUrl)
        val loader = hubSession.loader
        // Drops any queued entry for this url before reading its info.
        loader.findEntry(validUrl)?.let { loader.queue.remove(it) }
        currentRequest.getResourceInfo(true).first.also { info ->
            if (info == null) {
                hubSession.storage.delLocal(validUrl)
            }
        }.also { info ->
            hubSession.wq.add(info)
        }
    }
    // Return the cached resource if possible
    localInfo?.path?.let {
        logD(AssetDownloader.logTag, "return cached resource [$url]")
        // Reports full progress before returning the cached path.
        onProgress(1f)
        return it
    }

    // Request the download if the cached resource is not ready
    return suspendCancellableCoroutine { c ->
        val downloadRequest = DownloadRequest(url, c, onProgress)
        val requestManager = hubSession.requestManager
        val session = requestManager.session
        val request = ResourceRequest(
            session.config,
            url,
            session.storage,
            session.wq,
            session.getLocalInfo(url),
        )
        // Uptime is monotonic, so the timing is unaffected by wall-clock changes.
        request.timing.startTime = SystemClock.uptimeMillis()
        request.mode = 2
        request.listener = session.sessionListener
        // The continuation travels in downloadRequest; the call stays suspended until that request
        // resumes it.
        requestManager.enqueue(url, PendingDownload(requestManager, request, downloadRequest))
    }
}
