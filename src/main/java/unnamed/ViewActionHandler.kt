/*
 * Runs one of nine callbacks chosen by kind, casting target and param to the types that branch
 * needs. Kinds 0 to 7 each have their own branch, and any other kind takes the web view payment
 * branch. Kind 0 returns a string or null, kind 2 returns a TaggedAction, and the rest return
 * Unit. A kind paired with the wrong target or param type fails with a ClassCastException at the
 * cast.
 */
package unnamed

import com.google.android.exoplayer2.ui.StyledPlayerView
import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.android.activity.WebViewActivity
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.cloudspace.VideoTaskState
import com.rennovel.vlogger.android.media.ui.VideoPlayerOptions
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import com.rennovel.vlogger.android.voicesample.VoiceSampleAuthSource
import kotlin.math.ceil
import kotlinx.coroutines.cancel

/** One of several view callbacks, chosen by [kind] and bound to [target]. */
class ViewActionHandler(
    @JvmField val kind: Byte,
    @JvmField val target: Any?,
) : (Any?) -> Any? {

    override operator fun invoke(param: Any?): Any? = when (kind.toInt()) {
        0 -> {
            val cache = target as FontResourceCache
            val name = param as String
            var result: String? = null
            // Blank names and names starting with "packaging-font/" or "resource-font-" return
            // null without a lookup, and a name not found in the cache also returns null.
            if (!name.isBlank() && !name.startsWith("packaging-font/") && !name.startsWith("resource-font-")) {
                val fontItem = cache.findFontByName(name)
                if (fontItem != null) {
                    result = cache.nameMd5.invoke(fontItem) as String
                }
            }
            result
        }
        1 -> {
            val style = target as VideoPlayerOptions
            val playerView = param as StyledPlayerView
            playerView.resizeMode = style.resizeMode
            Unit
        }
        // The param is ignored, and each call builds a new TaggedAction.
        2 -> TaggedAction(25, target)
        3 -> {
            val dialog = target as UploadProgressDialog
            when (val event = param) {
                is ProgressState -> {
                    val viewModel = dialog.videoUploadViewModel
                    val progressState = viewModel.uploadResultLive.value as? ProgressState
                    // Estimate in seconds: percent still to go over percent done, times the
                    // milliseconds since lastUploadTime. At 25 percent after 10000 ms, that is
                    // 75/25 × 10000 / 1000 = 30 s. It is 0 below 1 percent and -1 with no progress
                    // state.
                    val remainTime = if (progressState == null) {
                        -1f
                    } else if (progressState.percent < 1f) {
                        0f
                    } else {
                        (100f - progressState.percent) / progressState.percent * (System.currentTimeMillis() - viewModel.lastUploadTime) / 1000f
                    }
                    // The bar uses the event's percent, while the estimate reads the latest value
                    // held in uploadResultLive.
                    dialog.updateProgress(event.percent.toInt())
                    // ceil rounds up, so 29.2 shows as 30, and -1 stays -1.
                    dialog.updateMessage(ceil(remainTime).toInt())
                }
                is VideoStateUpdated -> {
                    if (event.videoTaskState == VideoTaskState.Init) {
                        dialog.updateProgress(0)
                        dialog.updateMessage(0)
                    }
                }
            }
            Unit
        }
        4 -> {
            val dialog = target as TranscodeProgressDialog
            val event = param as LabelProvider
            if (event is Progress) {
                // Matches the task whose numericId as a string equals the event's videoLocalId.
                // With no match, the progress is left as it is.
                val uploadTask = dialog.videoUploadViewModel.getUploadTasks().firstOrNull {
                    it.numericId.toString() == event.videoLocalId
                }
                if (uploadTask != null) {
                    // A fraction of 0.456 becomes 45, because toInt truncates.
                    dialog.updateTranscodeProgress((uploadTask.progress * 100f).toInt())
                }
            } else if (event is VideoStateUpdatedEvent) {
                if (event.videoTaskState == VideoTaskState.Init) {
                    dialog.updateTranscodeProgress(0)
                }
            }
            // The title is updated for every event, whatever its type.
            dialog.uploadTitle = event.label
            Unit
        }
        5 -> {
            val dialog = target as VipBenefitDialog
            AppHelper.setSwitch("VipBenefitClose", SwitchState.Disabled)
            AnalyticsLogger.logEvent(Event.BottomPopupClose)
            dialog.dialog?.dismiss()
            Unit
        }
        6 -> {
            // Order is cancel, then dismiss, then the confirm listener.
            val dialog = target as VipResourceDialogFragment
            dialog.cancel()
            dialog.dialog?.dismiss()
            dialog.onConfirmListener()
            Unit
        }
        7 -> {
            val fragment = target as VoiceSampleAuthFragment
            val granted = param as Boolean
            val source = VoiceSampleAuthSource.Settings
            fragment.refreshState()
            if (granted) {
                fragment.refreshState()
                // The granted or declined state is saved before the result is logged, and the
                // source is always Settings.
                fragment.authState = VoiceSampleAuthState.Granted
                fragment.saveState()
                VoiceSampleAnalytics.logAuthResult(true, source)
            } else {
                fragment.authState = VoiceSampleAuthState.Declined
                fragment.saveState()
                VoiceSampleAnalytics.logAuthResult(false, source)
            }
            Unit
        }
        else -> {
            val activity = target as WebViewActivity
            val pair = param as Pair<*, *>
            // The membership dialog appears only when the first value is true, the PayResult
            // exists and is enabled, and its product is "membership". isSvip is false when the
            // membership status is null.
            if (pair.first as Boolean) {
                val payResult = pair.second as PayResult?
                if (payResult != null && payResult.isEnabled) {
                    if ((pair.second as PayResult?)?.product == "membership") {
                        DialogHelper.createMembershipPaidDialog(
                            activity = activity,
                            fm = activity.supportFragmentManager,
                            isSvip = activity.vipViewModel.membershipStatus.value?.vipType == VipType.SVIP,
                            isForWebEntrance = false,
                            onClickContactKefu = WebViewDialogCallback(activity, 0),
                            onClickDismiss = WebViewDialogCallback(activity, 1)
                        ).show(activity.supportFragmentManager, null)
                    }
                }
            }
            Unit
        }
    }
}
