/*
 * Exports a sales avatar video and saves it to the gallery. It waits for the composite state's
 * base name and opens the VIP center instead when shouldSkipExport is true. It then checks an MMKV
 * flag keyed by a hash of that name, and if the video was saved before, it pauses and waits on the
 * exporter's events. Finally it transcodes, saves, stores the flag, counts successful exports and
 * opens the success screen, setting runningState around the work.
 */
package unnamed

import android.content.Context
import com.tencent.mmkv.MMKV
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.talkingphoto.videosavesuccess.view.PageSource

class SaveSalesVideoCoroutine(
    private val exporter: AvatarVideoExporter2,
    private val context: Context
) {
    suspend operator fun invoke() {
        // A null base name ends the call before any state changes.
        val baseName: String = exporter.compositeState.await() ?: return
        if (exporter.shouldSkipExport()) {
            VipCenterIntents.launchVipCenter(
                context = context,
                source = MembershipCenterPageVisit.Source.SaleAvatarVideoUpgradePopupShow
            )
            return
        }
        val hashOfBaseName = HashUtils.hashOf(
            "sales_video_",
            baseName
        )
        // The stored flag is only decoded when the key is present.
        val mmkv = MMKV.q()
        val storedFlag: Boolean? = if (mmkv.c(hashOfBaseName)) mmkv.d(hashOfBaseName) else null
        val isVideoExistInGallery = storedFlag == true
        Logger5.d(
            SalesVideoExportLog.TAG,
            "toExportView: isVideoExistInGallery = $isVideoExistInGallery"
        )
        if (isVideoExistInGallery) {
            // isPaused is held true only while awaiting events; a false result clears runningState
            // and stops without exporting.
            exporter.isPaused.value = true
            val invoke: Boolean = exporter.events.await()
            exporter.isPaused.value = false
            if (!invoke) {
                exporter.runningState.value = false
                return
            }
        }
        exporter.runningState.value = true
        // Any transcode failure becomes null, which skips saving and only clears runningState.
        val saveFile = try {
            exporter.transcodeVideo(context = context)
        } catch (e: Throwable) {
            null
        }
        if (saveFile != null) {
            val saveResult = GalleryVideoSaver.saveVideoToGallery(context, saveFile.path)
            Logger5.d(
                VideoSaveLog.TAG,
                "Save video result: $saveResult, targetVideoFile = ${saveFile.path}"
            )
            // The flag is stored only when the gallery save returns a result, so a failed save
            // does not mark the video as existing.
            if (saveResult != null) {
                MmkvPrefs.putMmkvValue(
                    key = hashOfBaseName,
                    value = true
                )
            }
            val exportSuccess: Int = avatarVideoExportSuccess
            // The counter is written only while it is at most 2, so it stops at 3; for example, 2
            // becomes 3, and then 3 is left unchanged.
            if (exportSuccess <= 2) {
                MmkvPrefs.putMmkvValue(
                    key = "avatar_video_export_success",
                    value = exportSuccess + 1
                )
                avatarVideoExportSuccess++
            }
            VideoSaveSuccessUi.openVideoSaveSuccess(
                context = context,
                videoPath = saveFile.path,
                videoName = context.getString(
                    R.string.selling_avatar
                ),
                source = PageSource.SalesVideo
            )
            exporter.runningState.value = false
            return
        }
        exporter.runningState.value = false
        return
    }
}
