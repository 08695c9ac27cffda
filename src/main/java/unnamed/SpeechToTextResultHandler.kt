/*
 * Handles the results delivered back to SpeechToTextActivity, with the constructor's mode byte
 * choosing which branch of invoke runs. The branches cover a list of transcripts, a single
 * transcript, a link-extraction failure, a link-tab selection, a usage-allowance check, opening a
 * script entry, and a fallback text result. Most result branches first clear the loading state
 * through dialogViewModel. They then either put text into sliderEnd and reveal divider2 and
 * secondaryButton, or show a toast. The failure branch maps activity.mediaType ordinals to
 * analytics and membership sources, then shows either a VIP feature dialog or a generic failure
 * dialog. Mode 4 returns a Boolean, the other branches return Unit, and an out-of-range ordinal
 * makes the call return null.
 */
package unnamed

import android.view.View
import android.widget.EditText
import com.rennovel.foundation.network.response.CloudSpeechToTextResultResponse.FailedType
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.SpeechToTextActivity
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.bi.SttSource
import com.rennovel.vlogger.android.view.dialog.DialogHelper

// Result callbacks for SpeechToTextActivity; [mode] selects which result is handled.
class SpeechToTextResultHandler(
    private val activity: SpeechToTextActivity,
    private val mode: Byte
) : (Any?) -> Any? {
    /**
     * The type of id depends on mode and each branch casts it with as, so passing a value of the
     * wrong type for the mode throws ClassCastException at the cast.
     */
    override operator fun invoke(id: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                val list = id as List<String?>?
                activity.dialogViewModel.setLoading(false, false)
                // An empty list also reaches the toast, because all is vacuously true on it; a
                // list with at least one non-null entry goes on to display.
                if (list == null || list.all { it == null }) {
                    LayoutUtils2.showToastResource(activity, R.string.speech_to_text_activity_stt_result_is_empty)
                    activity.finish()
                    return Unit
                }
                activity.showFteHint()
                activity.binding.divider2.setVisibility(View.VISIBLE)
                // Several results are numbered and joined, e.g. ["a", "b"] with prefix P gives
                // "P1:\na\nP2:\nb", with no newline after the last entry; a null entry is appended
                // as the text "null".
                if (list.size > 1) {
                    val prefix: String = activity.getString(R.string.camera_activity_image_virtual_background)
                    var text = ""
                    list.forEachIndexed { index, string ->
                        text = text + prefix + (index + 1) + ":\n" + string + if (index == list.size - 1) "" else "\n"
                    }
                    activity.binding.sliderEnd.setText(text)
                } else {
                    // Only the single-element case reaches here, since null, empty and all-null
                    // lists returned above.
                    activity.binding.sliderEnd.setText(list.firstOrNull())
                }
                activity.binding.cancelButton.setEnabled(true)
                activity.binding.secondaryButton.setVisibility(View.VISIBLE)
            }
            1 -> {
                val str = id as String?
                activity.dialogViewModel.setLoading(false, false)
                // A null result and a blank one show different toasts, but both close the
                // activity; trim makes whitespace-only text count as blank.
                if (str == null) {
                    LayoutUtils2.showToastResource(activity, R.string.speech_to_text_activity_stt_result_is_empty)
                    activity.finish()
                } else if (str.trim().isEmpty()) {
                    LayoutUtils2.showToastResource(activity, R.string.toast_doc_to_text_file_exception)
                    activity.finish()
                } else {
                    activity.showFteHint()
                    activity.binding.divider2.setVisibility(View.VISIBLE)
                    activity.binding.sliderEnd.setText(str)
                    activity.binding.cancelButton.setEnabled(true)
                    activity.binding.secondaryButton.setVisibility(View.VISIBLE)
                }
            }
            2 -> {
                // The cast is to a non-null Pair, so a null id throws here; only the first element
                // may be null.
                val pair = id as Pair<FailedType?, String?>
                activity.dialogViewModel.setLoading(false, false)
                activity.binding.divider2.setVisibility(View.GONE)
                activity.binding.secondaryButton.setVisibility(View.GONE)
                val failedType: FailedType? = pair.first
                val isFreeUser: Boolean = activity.speechViewModel.getCurrentUserType() == UserType.FREE
                val isTrialOrGiftVip: Boolean = activity.speechViewModel.getCurrentUserType() == UserType.TRIAL_VIP || activity.speechViewModel.getCurrentUserType() == UserType.GIFT_VIP
                val sttSource: SttSource
                // The source is resolved before any dialog, so an unexpected media type reports
                // and returns null with loading already cleared and divider2 and secondaryButton
                // already hidden.
                when (activity.mediaType.ordinal) {
                    0 -> sttSource = SttSource.VideoLink
                    1 -> sttSource = SttSource.AudioLink
                    2 -> sttSource = SttSource.ArticleLink
                    else -> {
                        Logger3.reportUnexpected()
                        return null
                    }
                }
                Logger5.debug(activity.analyticsSource, "ExtractScriptLink fail : " + failedType + " message: " + pair.second)
                // Only the three limit failure types, and only for users that are not SVIP, get
                // the VIP feature dialog; every other case falls through to the generic failure
                // dialog below.
                if (failedType != null) {
                    val viewModel: SpeechToTextViewModel = activity.speechViewModel
                    when (failedType) {
                        FailedType.LimitedDuration, FailedType.LimitedFileSize, FailedType.LimitedUsage -> {
                            if (!viewModel.isSvipUser()) {
                                val dialogTitle = failureDialogTitle(failedType, activity, isFreeUser, isTrialOrGiftVip, activity.speechViewModel.isSvipUser(), sttSource)
                                val dialogContent = failureDescription(failedType, activity, isFreeUser, isTrialOrGiftVip, activity.speechViewModel.isSvipUser(), sttSource, pair.second)
                                // LimitedUsage is tracked through BiEventReporter in addition to
                                // the AnalyticsLogger event logged further down.
                                if (failedType == FailedType.LimitedUsage) {
                                    BiEventReporter.trackEvent("TextExtractUsageLimitDialogShow")
                                }
                                val isSvip = activity.speechViewModel.isSvipUser()
                                val isLimitedDuration = failedType == FailedType.LimitedDuration
                                // Video and audio links log the long-extraction popup event when
                                // the failure is LimitedDuration and isSvip is false; article
                                // links always log ArticleLinkConversionPopupShow.
                                val event: Event = when (activity.mediaType.ordinal) {
                                    0 -> if (!isSvip && isLimitedDuration) {
                                        Event.LongVideoLinkExtractionPopupShow
                                    } else {
                                        Event.VideoLinkConversionPopupShow
                                    }
                                    1 -> if (!isSvip && isLimitedDuration) {
                                        Event.LongAudioLinkExtractionPopupShow
                                    } else {
                                        Event.AudioLinkConversionPopupShow
                                    }
                                    2 -> Event.ArticleLinkConversionPopupShow
                                    else -> {
                                        Logger3.reportUnexpected()
                                        return null
                                    }
                                }
                                val source: MembershipCenterPageVisit.Source = when (activity.mediaType.ordinal) {
                                    0 -> MembershipCenterPageVisit.Source.VideoLinkExtractScript
                                    1 -> MembershipCenterPageVisit.Source.AudioLinkExtractScript
                                    2 -> MembershipCenterPageVisit.Source.ArticleLinkExtractScript
                                    else -> {
                                        Logger3.reportUnexpected()
                                        return null
                                    }
                                }
                                // The event is logged only after both the event and source
                                // mappings succeed, so an unexpected media type logs nothing.
                                AnalyticsLogger.logEvent(event)
                                DialogHelper.createVipFeatureDialog(
                                    activity, dialogTitle, dialogContent,
                                    UsageAllowanceManager.hasUsageRecords,
                                    ScriptExtractCallback(activity, 1.toByte()),
                                    source
                                ).show(activity.getSupportFragmentManager(), null)
                                // Returning here stops the generic failure dialog from also being
                                // shown.
                                return Unit
                            }
                        }
                        else -> {}
                    }
                }
                // Without a failure type, the dialog falls back to the general unknown-error
                // string, and pair.second is used only in the debug log.
                val message: String = if (failedType != null) {
                    failureDescription(failedType, activity, isFreeUser, isTrialOrGiftVip, activity.speechViewModel.isSvipUser(), sttSource, pair.second)
                } else {
                    activity.getString(R.string.general_unknown_error)
                }
                val builder = AlertDialogBuilder()
                builder.titleResId = R.string.script_extraction_failed
                builder.messageText = message
                builder.positiveButtonResId = R.string.general_close
                builder.build().show(activity.getSupportFragmentManager(), null)
            }
            3 -> {
                // The tab-click event is chosen from the clicked link type, before mediaType
                // changes.
                val linkType = id as SpeechToTextLinkType
                val event: Event = when (linkType.ordinal) {
                    0 -> Event.VideoLinkTabClick
                    1 -> Event.AudioLinkTabClick
                    2 -> Event.ArticleLinkTabClick
                    else -> {
                        Logger3.reportUnexpected()
                        return null
                    }
                }
                AnalyticsLogger.logEvent(event)
                // mediaType is updated before the hint lookup, so the hint below matches the newly
                // selected tab.
                activity.mediaType = linkType
                val editText: EditText = activity.binding.subtitleView
                val stringRes = when (activity.mediaType.ordinal) {
                    0 -> R.string.extract_text_from_video_link_hint
                    1 -> R.string.extract_text_from_audio_link_hint
                    2 -> R.string.extract_text_from_article_link_hint
                    else -> {
                        Logger3.reportUnexpected()
                        return null
                    }
                }
                editText.setHint(stringRes)
            }
            4 -> {
                val source = id as SttSource
                // SVIP users are always allowed. Other users are allowed when the current
                // membership status is VIP, or else when UsageAllowanceManager.canUseSource
                // accepts the source; a null status value goes straight to the canUseSource check.
                var allowed = false
                if (!activity.speechViewModel.isSvipUser()) {
                    val status = UsageAllowanceManager.membershipStatus.value
                    if (status?.userType == UserType.VIP) {
                        allowed = true
                    } else if (UsageAllowanceManager.canUseSource(source)) {
                        allowed = true
                    }
                } else {
                    allowed = true
                }
                // This is the only branch whose return value carries data; callers receive the
                // Boolean as Any?.
                return allowed
            }
            5 -> {
                // Opens project editing for the entry's script id and type, then closes this
                // activity.
                val entry = id as ScriptEntry
                ProjectEditLauncher.start(activity, entry.scriptId, entry.type)
                activity.finish()
            }
            else -> {
                // Every mode other than 0 to 5 lands here, and this branch handles the text
                // differently from modes 0 and 1.
                val str2 = id as String?
                activity.dialogViewModel.setLoading(false, false)
                // On success actionButton is disabled; on an empty result the activity stays open,
                // and cancelButton is disabled and secondaryButton hidden instead of finishing.
                if (BacktickQuoting.isNonEmpty(str2)) {
                    activity.binding.divider2.setVisibility(View.VISIBLE)
                    activity.showFteHint()
                    activity.binding.sliderEnd.setText(str2)
                    activity.binding.actionButton.setEnabled(false)
                    activity.binding.cancelButton.setEnabled(true)
                    activity.binding.secondaryButton.setVisibility(View.VISIBLE)
                } else {
                    activity.binding.divider2.setVisibility(View.GONE)
                    LayoutUtils2.showToastResource(activity, R.string.speech_to_text_activity_stt_result_is_empty)
                    activity.binding.cancelButton.setEnabled(false)
                    activity.binding.secondaryButton.setVisibility(View.GONE)
                }
            }
        }
        // Modes 0, 1, 2, 3, 5 and the fallback reach this shared Unit return unless they returned
        // earlier.
        return Unit
    }
}
