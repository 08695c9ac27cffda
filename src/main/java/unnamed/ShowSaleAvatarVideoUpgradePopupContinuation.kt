/*
 * When the presenter says to skip export, opens the VIP center from the avatar-video upgrade
 * popup. Otherwise it raises the presenter's running flag and transcodes the video. It then
 * creates a project from the result on the IO dispatcher and lowers the flag.
 */
package unnamed

import android.content.Context
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit

class ShowSaleAvatarVideoUpgradePopupContinuation(
    private val presenter: AvatarVideoExporter2,
    private val context: Context,
    private val request: ResultShortcutEntry,
) {
    suspend fun showPopup() {
        val isRunning = presenter.runningState
        if (presenter.shouldSkipExport()) {
            VipCenterIntents.launchVipCenter(
                context, MembershipCenterPageVisit.Source.SaleAvatarVideoUpgradePopupShow
            )
        } else {
            isRunning.value = true
            val transcodedVideo = runCatching {
                presenter.transcodeVideo(context)
            }.getOrNull() ?: run { isRunning.value = false; return }

            switchContext(BackgroundDispatchers.io) {
                request.createProject(context, transcodedVideo)
            }
            isRunning.value = false
        }
    }
}
