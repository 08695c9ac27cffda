package unnamed

import kotlin.collections.toMap

/**
 * Suspending task that first waits for [source] (when there is one) and then,
 * while [tracker] is active and has a project id, saves a snapshot of its data
 * to the tracker's project store:
 *
 *  - `kind == 0` saves `snapshotDownloadedTemplates()` via `saveAdvancedStyles`.
 *  - any other `kind` saves a copy of `templatesById`, taken under
 *    `templatesLock`, via `saveStyles`.
 */
internal class PendingEventSender(
    private val source: ExceptionFilterContext?,
    private val tracker: HighlightTemplateManager,
    /**
     * Phase discriminator: 0 = advanced styles save, anything else = styles save.
     */
    private val kind: Byte,
) {
    suspend fun send() {
        // A null source skips the wait; otherwise nothing is saved until it reports ready.
        if (kind == 0.toByte()) {
            source?.awaitReady()
        } else {
            source?.awaitReady()
        }
        // Checked after the wait, so a tracker deactivated meanwhile saves nothing.
        if (!tracker.active.get()) return
        val pid = tracker.kmpTeditProjectId ?: return
        val ver = tracker.kmpProjectNumber
        if (kind == 0.toByte()) {
            // advanced styles
            tracker.projectStore.saveAdvancedStyles(pid, tracker.snapshotDownloadedTemplates(), ver)
        } else {
            // styles
            val snap = synchronized(tracker.templatesLock) {
                tracker.templatesById.toMap()
            }
            tracker.projectStore.saveStyles(pid, snap, ver)
        }
    }
}
