package unnamed

/**
 * Download state of a highlight style template's resources, keyed by template id in the template
 * screens: not yet downloaded, downloaded, downloading with a progress ratio (0..1), or failed.
 */
sealed class DownloadState2 {
    data object Pending : DownloadState2()

    data object Completed : DownloadState2()

    data class Reading(val progress: Double) : DownloadState2()

    data object Failed : DownloadState2()
}
