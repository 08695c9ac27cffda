/*
 * Runs an export as a coroutine body on a VideoPlayerActivity. A manual trigger calls
 * prepareExport first, and then exportHighlight runs. Next the trigger page and the restore flag
 * are recorded on the activity. Last, ensureHighlightTemplate is called on the current export
 * events value.
 */
package unnamed

import com.rennovel.vlogger.android.activity.VideoPlayerActivity
import com.rennovel.vlogger.android.bi.ExportSettingsV2

internal class ExportTriggerCoroutine(
    val isAutoTrigger: Boolean,
    val activity: VideoPlayerActivity,
    val triggerPage: ExportSettingsV2.ExportTriggerPage,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
            if (!isAutoTrigger) {
                activity.viewModel.prepareExport()
            }
            activity.viewModel.exportHighlight()
            activity.exportTriggerPage = triggerPage
            activity.hasPendingRestore = isAutoTrigger
            activity.viewModel.exportEvents.value.ensureHighlightTemplate(MagnifierHolder(27, activity))
    }
}
