/*
 * Decides where an avatar video export request goes once the task's values are known from the view
 * model. It needs a task id, and while watermark removal is pending it opens the VIP center
 * instead. Any mode other than Download opens the export screen in AddCaptions mode. Download
 * first reads a per-task gallery flag from MMKV. If the flag is unset, the export screen opens at
 * once. If it is set, the coroutine waits on eventFlow, with cancelFlow set to true during the
 * wait.
 */
package unnamed

import android.content.Context
import com.tencent.mmkv.MMKV
import com.rennovel.vlogger.android.activity.VipCenterActivity
import com.rennovel.vlogger.android.aiavatar.videoexport.view.AiAvatarVideoExportActivity
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit

class AvatarVideoExportCoroutine(private val viewModel: BgReplacementViewModel, private val mode: ExportMode, private val context: Context, private val listener: ResultShortcutEntry) {

    suspend fun run() {
        // Without a task id nothing below can run, so the coroutine ends quietly.
        val taskId = awaitValue(this.viewModel.taskId) as String? ?: return

        // The watermark check comes first, so while it is true no export screen is ever opened.
        if (this.viewModel.awaitWatermarkRemoval()) {
            Logger5.d(LogTags2.TAG, "toExportView: mode = ${this.mode}")
            VipCenterActivity.start(this.context, MembershipCenterPageVisit.Source.AiAvatarWatermark)
            return
        }

        // For example, AddCaptions lands here and keeps the listener, while the Download paths
        // pass null.
        if (this.mode != ExportMode.Download) {
            val projectId = awaitValue(this.viewModel.projectId) as String?
            if (projectId == null) {
                return
            }
            val resultUrl = awaitValue(this.viewModel.resultUrl) as String?
            val failureReason = awaitValue(this.viewModel.failureReason) as String?
            val imageUrl = awaitValue(this.viewModel.imageUrl) as String?
            if (imageUrl == null) {
                return
            }
            AiAvatarVideoExportActivity.startAiAvatarVideoExport(this.context, projectId, taskId, resultUrl, failureReason, imageUrl, ExportMode.AddCaptions, this.listener)
            return
        }

        val mmkv = MMKV.q()
        // Flag stored once the exported video has been saved to the gallery
        val key = "avatar_video_$taskId".toString()
        // The flag is read only when mmkv.c(key) is true; otherwise it is treated as false.
        val savedValue: Boolean? = if (mmkv.c(key)) mmkv.d(key) else null
        val isVideoExistInGallery = savedValue ?: false
        Logger5.d(LogTags2.TAG, "toExportView: isVideoExistInGallery = $isVideoExistInGallery")
        if (!isVideoExistInGallery) {
            val projectId = awaitValue(this.viewModel.projectId) as String?
            if (projectId == null) {
                return
            }
            val resultUrl = awaitValue(this.viewModel.resultUrl) as String?
            val failureReason = awaitValue(this.viewModel.failureReason) as String?
            val imageUrl = awaitValue(this.viewModel.imageUrl) as String?
            if (imageUrl == null) {
                return
            }
            AiAvatarVideoExportActivity.startAiAvatarVideoExport(this.context, projectId, taskId, resultUrl, failureReason, imageUrl, ExportMode.Download, null)
            return
        }

        // True is emitted before the wait and false after it, whichever answer eventFlow gives.
        this.viewModel.cancelFlow.emit(true)
        // Only a true result reopens the export screen for an already saved video.
        if (awaitValue(this.viewModel.eventFlow) as Boolean) {
            val projectId = awaitValue(this.viewModel.projectId) as String?
            if (projectId == null) {
                return
            }
            val resultUrl = awaitValue(this.viewModel.resultUrl) as String?
            val failureReason = awaitValue(this.viewModel.failureReason) as String?
            val imageUrl = awaitValue(this.viewModel.imageUrl) as String?
            if (imageUrl == null) {
                return
            }
            AiAvatarVideoExportActivity.startAiAvatarVideoExport(this.context, projectId, taskId, resultUrl, failureReason, imageUrl, ExportMode.Download, null)
        }
        this.viewModel.cancelFlow.emit(false)
    }

}
