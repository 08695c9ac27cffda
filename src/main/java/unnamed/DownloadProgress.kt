/*
 * Download event reporting one language's progress: the current file, a percent, and downloaded
 * and total bytes. Its toString labels it Progress.
 */
package unnamed

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage

data class DownloadProgress(
    val language: ProjectLanguage,
    val currentFile: String,
    val percent: Int,
    val downloadedBytes: Long,
    val totalBytes: Long,
) : DownloadEvent() {
    override fun toString(): String =
        "Progress(language=$language, currentFile=$currentFile, percent=$percent, downloadedBytes=$downloadedBytes, totalBytes=$totalBytes)"
}
