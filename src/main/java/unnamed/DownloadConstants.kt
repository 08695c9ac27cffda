/*
 * Gathers what file downloads share: the Network log category, two services read from ApiConfig on
 * each access, and a helper that runs one download to completion.
 */
package unnamed

import java.io.File

/**
 * What the file downloads share: their log category and the streaming download services of
 * [ApiConfig] (absolute URLs, bodies streamed to disk).
 */
object DownloadConstants {
    val logTag = LogCategory.Network

    /** The download service with the API request interceptor (ServiceFactory kind 24). */
    val service: CacheService
        get() = ApiConfig.apiService

    /**
     * The download service without the request interceptor (ServiceFactory kind 25), used for
     * range requests that resume a partial file.
     */
    val lazyService: Lazy<Any?>
        get() = ApiConfig.fifthServiceLazy

    /**
     * Downloads [url] into [dest] and returns when the download has ended. A failed download is
     * logged by [DownloadFile] and does not throw; [dest] is then left as it was.
     */
    suspend fun download(url: String, dest: File) {
        // Splits dest into its absolute parent directory and its file name for DownloadFile.
        // Collecting with an empty body waits for the flow to end and drops its values. A dest
        // with no parent throws from the !!.
        DownloadFile(url, dest.absoluteFile.parentFile!!, dest.name).invoke().collect { }
    }
}
