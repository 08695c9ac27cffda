/*
 * Forwards download callbacks for one language. Success and failure go only to the log, while each
 * progress step becomes a DownloadProgress on the asset manager's flow.
 */
package unnamed

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage

/**
 * Reports a Shiply delivery of one language's ASR models on AsrAssetManager's main progress flow.
 * Bytes are estimated from the percentage of [totalSize] (the bundle's asset sizes added up).
 */
class AsrModelsShiplyListener(
    private val totalSize: Long,
    private val language: ProjectLanguage,
) : AssetDownloader.AssetDownloadListener {
    override fun onDownloadSuccess(url: String) {
        Logger5.info(LogCategory.Asr, "downloadAsrModelsFromShiply success: $url")
    }

    override fun onDownloadFailure(message: String, throwable: Throwable?) {
        Logger5.error(LogCategory.Asr, "downloadAsrModelsFromShiply failed: $message")
    }

    override fun onDownloadProgress(progress: Int) {
        // Example: totalSize 80,000,000 at progress 25 gives 2,000,000,000 / 100 = 20,000,000
        // bytes; Long arithmetic keeps the product from overflowing.
        AsrAssetManager.reportProgress(
            DownloadProgress(
                language = language,
                currentFile = "Downloading asr shiply…",
                percent = progress,
                downloadedBytes = totalSize * progress / 100,
                totalBytes = totalSize,
            )
        )
    }
}
