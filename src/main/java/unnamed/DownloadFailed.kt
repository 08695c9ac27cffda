/*
 * Download state that carries the failed task and the exception that ended it.
 */
package unnamed

data class DownloadFailed(
    val task: DownloadTask,
    val error: Exception
) : DownloadState()
