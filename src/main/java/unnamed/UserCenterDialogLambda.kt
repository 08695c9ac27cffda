/*
 * Places a RecordPoster for the first config of dialogKey into the VipManager state, but only when
 * it has been shown fewer than 2 times and no dialog is set. It then tracks and records that show.
 */
package unnamed

import com.rennovel.vlogger.android.view.dialog.DialogHelper

class UserCenterDialogLambda(
    val owner: VipManager,
    val dialogKey: String,
) {
    suspend operator fun invoke(): Unit {
        val configs = runCatching { owner.api.getRecordDialogConfigs(dialogKey) }.getOrNull() ?: return
        val config = configs.firstOrNull() ?: return
        val eventId = config.eventId
        // If the count cannot be read it defaults to 2, so the dialog is skipped.
        val displayed = runCatching { DialogHelper.getDisplayedCount(eventId) }.getOrDefault(2)
        if (displayed >= 2) return

        val state = owner.state
        val changed: Boolean
        // Only replace the dialog when no dialog is currently set.
        while (true) {
            val current = state.value
            val canShow = current.dialog == DialogStatus.NONE
            val updated = if (canShow) {
                current.copy(dialog = RecordPoster(eventId, config.poster, config.actionConfig.value))
            } else {
                current
            }
            if (state.k(current, updated)) {
                changed = canShow
                break
            }
        }
        if (!changed) return

        VipManager.trackSimpleEvent(owner, "UserCenterFreeActivtyDialogShow")
        runCatching { DialogHelper.recordDisplayed(eventId, true) }
    }
}
