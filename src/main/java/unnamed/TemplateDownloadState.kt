/*
 * Four download states. Three of them are singletons. Reading carries its progress, so each
 * progress update is a new, separately comparable value.
 */
package unnamed

/**
 * Download state of a highlight style template's resources, keyed by template id in the template
 * screens: not yet downloaded, downloaded, downloading with a progress ratio (0..1), or failed.
 */
sealed class TemplateDownloadState {
    data object Pending : TemplateDownloadState()

    data object Completed : TemplateDownloadState()

    data class Reading(val progress: Double) : TemplateDownloadState()

    data object Failed : TemplateDownloadState()
}
