/*
 * Each screen callback either logs through AnalyticsLogger or EmptyMarker, passing this object
 * along, or does nothing. The two open methods log the click first, then store a PendingLaunch on
 * the activity before anything is launched, so the handler is in place before a result can come
 * back.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.rennovel.vlogger.android.activity.PopularScriptListActivity
import com.rennovel.vlogger.android.aicopy.AiCopyActivity
import com.rennovel.vlogger.android.bi.AnalyticsLogger

/**
 * The Android side of the AI copy screens, bound to their activity: it reports their events (the
 * AI copy tracker casts its tracker to this class) and opens the app's own pages that hand a
 * source text back through the activity's result launchers.
 */
class AnalyticsImpl(@JvmField val activity: AiCopyActivity) : ProjectStore {

    /** The context the screens use for their preferences and for opening other apps. */
    @JvmField
    val context: Context = activity

    // The app records no event when the rewrite page shows.
    override fun trackPageShow(imagePath: String) {
    }

    // Nor when a rewrite has succeeded; the result page reports its own events.
    override fun trackGenerateSuccess() {
    }

    // The rewrite page's top-bar action opens the history.
    override fun trackTopBarActionClick() {
        EmptyMarker.trackHistoryEntryClick(this, "rewrite")
    }

    override fun trackPresetClick(label: String) {
        AnalyticsLogger.logEvent("AICopyRewriteQuickTagClick", mapOf("rewrite_tag_id" to label))
    }

    /** [dialog] is the [FreeStatus] the rewrite was refused for; a held SVIP account reports nothing. */
    override fun trackQuotaDialogShow(dialog: Any) {
        // The cast throws ClassCastException for any other type; the when covers every FreeStatus,
        // so a new status will not compile until it gets a branch here.
        when (dialog as FreeStatus) {
            FreeStatus.FREE_EXHAUSTED -> EmptyMarker.trackFreeQuotaUsedUpPopupShow(this, "generation_cap", "rewrite")
            FreeStatus.VIP_DAILY_EXHAUSTED -> EmptyMarker.trackVipDailyLimitPopupShow(this, "rewrite")
            FreeStatus.SVIP_RISK_CONTROL -> {}
            FreeStatus.MEMBERSHIP_EXPIRED -> EmptyMarker.trackGenerationLimitPopupShow(this, "rewrite")
        }
    }

    // Closing a quota dialog is not reported.
    override fun trackQuotaDialogDismiss(dialog: Any) {
    }

    /** Opens the hot script library; the text taken there comes back as "result_text". */
    override fun openScriptLibrary(onPicked: (String, String) -> Unit) {
        EmptyMarker.trackPlainButtonClick(this, "script_library")
        // onPicked gets the text with the fixed source "hot_script", which tells it where the text
        // came from.
        activity.rewriteLauncherState = PendingLaunch { text -> onPicked(text, "hot_script") }
        activity.secondResultLauncher.launch(Intent(activity, PopularScriptListActivity::class.java))
    }

    /**
     * Asks where to extract the text from (a link, a media file or a document); the page chosen
     * hands the text back as "resultExtractedText".
     */
    override fun openImport(onPicked: (String, String) -> Unit) {
        EmptyMarker.trackPlainButtonClick(this, "extract_text")
        // This is a separate field from the script-library one, so this pick leaves a pending
        // script-library handler untouched.
        activity.rewriteSourceLauncherState = PendingLaunch { text -> onPicked(text, "extract_result") }
        // wrapContent passes its own dialog into the content, so the items can reach it; the
        // dialog is shown with the activity's fragment manager and no tag.
        wrapContent { dialog ->
            AppHelpers.ToggleWrapper(false) {
                DialogComposables.showDialogItems(0, currentComposer, Modifier, SwitchLambda(dialog, activity, 12.toByte()))
            }
        }.show(activity.supportFragmentManager, null)
    }
}
