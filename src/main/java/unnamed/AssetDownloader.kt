package unnamed

import android.os.SystemClock
import kotlinx.coroutines.suspendCancellableCoroutine

object AssetDownloader {
    val logTag = LogCategory.Service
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
            if (info != null) {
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
