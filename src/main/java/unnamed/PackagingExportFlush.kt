/*
 * Passes the view model's flushPendingSaves method reference, together with an upcoming-export
 * dispatcher built from the same activity and trigger page, to ExportRunner.awaitThenInvoke.
 */
package unnamed

import android.util.Log
import com.rennovel.vlogger.android.activity.VideoPlayerActivity
import com.rennovel.vlogger.android.bi.ExportSettingsV2

class PackagingExportFlush(
    private val videoPlayerActivity: VideoPlayerActivity,
    private val originScene: ExportSettingsV2.ExportTriggerPage,
) {
    suspend fun run() {
        Log.d("packaging_template_export", "导出前开始冲刷关键字、贴纸和音频")
        ExportRunner.awaitThenInvoke(videoPlayerActivity.viewModel::flushPendingSaves, ExportModuleUpComingDispatcher(
            videoPlayerActivity = videoPlayerActivity,
            originScene = originScene
        ))
    }
}
