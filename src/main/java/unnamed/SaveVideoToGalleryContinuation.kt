/*
 * Exports a talking-photo video and saves it to the gallery, or opens the VIP center when the
 * repository asks for that instead. A per-avatar flag in MMKV records an earlier successful save.
 * When the flag is set, the watermark-removal setting decides whether to export again. events is
 * emitted true and then false around reading that setting. isExporting is set true before
 * generation and reset to false once a file result arrives or the export is skipped.
 */
package unnamed

import android.content.Context
import com.tencent.mmkv.MMKV
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.VipCenterActivity
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.talkingphoto.videosavesuccess.view.PageSource

class SaveVideoToGalleryContinuation(
    val repository: TalkingPhotoExportManager,
    val context: Context
) {
    suspend operator fun invoke(scope: TaskScope) {
        // Returns without doing anything when there is no avatar id.
        val avatarId = repository.avatarId.firstValue() ?: return
        if (repository.shouldOpenVipCenter()) {
            VipCenterActivity.start(context, MembershipCenterPageVisit.Source.TalkingPhotoWatermark)
            return
        }
        // The key is per avatar; for example, avatar 42 gives talking_photo_video_42.
        val watermarkRemoveVideoCacheKey = "talking_photo_video_$avatarId"
        val mmkv = MMKV.q()
        // A key that was never written counts as false
        val cachedValue: Boolean? =
            if (mmkv.c(watermarkRemoveVideoCacheKey)) mmkv.d(watermarkRemoveVideoCacheKey) else null
        val hasCachedVideo = cachedValue ?: false
        logDebug(TalkingPhotoExportScreen.logger, "toExportView: isVideoExistInGallery = $hasCachedVideo")
        // With no cached save the export always goes ahead. With one, it goes ahead only when
        // watermark removal is enabled.
        val shouldExport = if (hasCachedVideo) {
            repository.events.emit(true)
            val isWatermarkRemove: Boolean = repository.watermarkRemoveEnabled.firstValue()
            repository.events.emit(false)
            isWatermarkRemove
        } else {
            true
        }
        if (!shouldExport) {
            repository.isExporting.emit(false)
            return
        }
        repository.isExporting.emit(true)
        // Failures during generation are caught and give null, which is handled the same as no
        // file.
        val file = scope.runCatching { repository.generateTalkingPhotoVideo(context) }.getOrNull()
        if (file != null) {
            val filePath = file.path
            val saveToGalleryResult = GalleryVideoSaver.saveVideoToGallery(context, filePath)
            logDebug(
                TalkingPhotoVideoSaveScreen.logger,
                "Save video result: $saveToGalleryResult, targetVideoFile = ${file.path}"
            )
            // The flag is stored only when the gallery save returned non-null, but the success
            // page opens either way.
            if (saveToGalleryResult != null) {
                putMmkvValue(watermarkRemoveVideoCacheKey, true)
            }
            VideoShare.openVideoSaveSuccess(
                context,
                videoPath = file.path,
                title = context.getString(R.string.general_video_of_talking_photo),
                pageSource = PageSource.TalkingPhoto
            )
            repository.isExporting.emit(false)
        } else {
            repository.isExporting.emit(false)
        }
    }
}
