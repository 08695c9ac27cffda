/*
 * Routes one delivered value to one of eight handlers chosen by mode, with first and second
 * holding the objects each handler needs. Modes 0, 2, 3, 5 and 6 take the value as a nullable
 * ScriptEntry: null shows a failure toast, and a script opens an editor or is passed on. Mode 1
 * reacts to a camera state and mode 4 ignores the value. Any other mode treats the value as a
 * nullable User for a WeChat request. A mode paired with the wrong bound objects fails with
 * ClassCastException when the casts run.
 */
package unnamed

import android.content.Intent
import android.util.Log
import androidx.compose.ui.platform.ComposeView
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.ProjectEditActivity
import com.rennovel.vlogger.android.activity.VideoPlayerActivity
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.dashboard.dynamicsubtitle.DynamicSubtitleSelectorActivity
import com.rennovel.vlogger.android.dashboard.guest.GuestDashboardActivity
import com.rennovel.vlogger.android.orm.model.User
import com.rennovel.vlogger.wxapi.WXEntryActivityBase
import com.rennovel.vlogger.wxapi.WeChatReqExtraInfo
import kotlin.jvm.internal.Ref

/**
 * Shared result callback; [mode] selects which of the bound callers handles the value.
 */
class TaskResultHandler(
    val first: Any?,
    val second: Any?,
    val mode: Byte,
) : Consumer3 {
    /**
     * Each branch does unchecked casts on first, second and value before any side effect, and then
     * returns.
     */
    override fun accept(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                val fragment = first as ArProjectEditFragment
                val root = second as ComposeView
                val script = value as ScriptEntry?
                ArProjectEditFragment.logChannel
                // The loading dialog is dismissed before checking the result, so it closes on
                // failure as well as on success.
                fragment.dismissLoadingDialog()
                if (script == null) {
                    LayoutUtils2.showToastResource(root.context, R.string.toast_create_project_fail)
                } else {
                    val projectEditActive = ProjectEditActivity.isActive
                    ScriptDataHelper.startProjectEdit(
                        fragment.requireActivity(),
                        script.scriptId,
                        script.type,
                        null,
                        56,
                    )
                    // The host activity is finished after the editor starts, so going back does
                    // not return to it.
                    fragment.requireActivity().finish()
                }
                return
            }

            1 -> {
                val monitor = first as CameraPresenceProvider
                val cameraId = second as String
                val state = value as CameraState?
                if (!monitor.monitoring.get()) {
                    // Callbacks that arrive after monitoring stops are only logged.
                    ResourceHelper.logDebug(
                        "CameraPresencePrvdr",
                        "Ignore camera state change handling since already stop monitoring",
                    )
                } else if (state?.error != null || (state?.type ?: 0) == 5) {
                    // A null state has a null error and a type of 0, so it never gets here; the !!
                    // below therefore only sees a non-null state.
                    ResourceHelper.logWarning(
                        "CameraPresencePrvdr",
                        ExceptionFactory.buildMessage("Camera ", cameraId, " state changed to ")
                            .append(ConversionUtils.cameraStateName(state!!.type))
                            .append(" with error: ")
                            .append(state.error?.code)
                            .append(". Triggering refresh.")
                            .toString(),
                    )
                    // With no holder, the warning is logged but nothing is refreshed.
                    monitor.holder?.refresh()
                }
                return
            }

            2 -> {
                val activity = first as DynamicSubtitleSelectorActivity
                val selection = second as AddCaptionSelection
                val script = value as ScriptEntry?
                if (script == null) {
                    // On failure the selection state goes back to not finished, so the user can
                    // submit again.
                    activity.state.setFinished(false)
                    LayoutUtils2.showToastResource(
                        activity,
                        R.string.packaging_template_toast_network_error,
                    )
                } else {
                    // The reset flag is set before the editor is launched.
                    activity.submissionReset = true
                    Log.i("dynamic_subtitle_route", "Launch editor: returnTo=subtitle_selector")
                    // The entry source comes from the intent extra and falls back to
                    // "add_subtitle" when the extra is missing.
                    VideoPlayerActivity.companionSettings.openEditorWithSubtitle(
                        activity,
                        script.scriptId,
                        activity.intent.getStringExtra("dynamic_subtitle_bi_entry_source") ?: "add_subtitle",
                        selection,
                    )
                }
                return
            }

            3 -> {
                val fragment = first as HostProjectEditFragment
                val root = second as ComposeView
                val script = value as ScriptEntry?
                HostProjectEditFragment.DEFAULT_FLAGS
                // The click event is tracked before the result is checked, so it is recorded on
                // failure too.
                fragment.getProjectViewModel().trackEvent(Event.EditHostSampleProjectClick)
                fragment.dismissLoadingDialog()
                if (script == null) {
                    LayoutUtils2.showToastResource(root.context, R.string.toast_create_project_fail)
                } else {
                    val projectEditActive = ProjectEditActivity.isActive
                    // The launch mode extra is matched against the enum names. A missing extra or
                    // a name with no match gives FlowMode.Unknown.
                    ScriptDataHelper.startProjectEdit(
                        fragment.requireActivity(),
                        script.scriptId,
                        script.type,
                        fragment.requireActivity().intent.getStringExtra("LAUNCH_MODE_KEY").let { mode ->
                            FlowMode.entries.firstOrNull { it.name == mode }
                        } ?: FlowMode.Unknown,
                        48,
                    )
                    fragment.requireActivity().finish()
                }
                return
            }

            4 -> {
                // The BooleanRef is shared across calls. While it is true, a call only clears it,
                // so the first call does nothing. Each later call starts SubtitleFlowLambda in the
                // target's scope.
                val skipFirstRef = first as Ref.BooleanRef
                val view = second as MultiCallbackAdapter
                if (skipFirstRef.element) {
                    skipFirstRef.element = false
                } else {
                    val target = view.target as HomeViewModel
                    fp2.c(
                        target.scope,
                        null,
                        SubtitleFlowLambda(target, null),
                        3,
                    )
                }
                return
            }

            5 -> {
                val fragment = first as MyProjectsFragment
                val onProjectCreated = second as Function1<ScriptEntry, Any?>
                val script = value as ScriptEntry?
                fragment.dismissLoadingDialog()
                // A created script goes to the supplied callback. A failure shows a toast only
                // while the fragment still has a context.
                if (script != null) {
                    onProjectCreated.invoke(script)
                } else {
                    val ctx = fragment.context
                    if (ctx != null) {
                        LayoutUtils2.showToastResource(ctx, R.string.toast_create_project_fail)
                    }
                }
                return
            }

            6 -> {
                val dialog = first as FragmentHost2
                val viewModel = second as DashboardActionHandler
                val script = value as ScriptEntry?
                dialog.dismissLoadingDialog()
                // The same null-or-script handling as mode 5, but the script is passed to the view
                // model.
                if (script == null) {
                    LayoutUtils2.showToastResource(dialog.context, R.string.toast_create_project_fail)
                } else {
                    viewModel.invoke(script)
                }
                return
            }

            else -> {
                // Every other mode value lands here, negative byte values included.
                val request = first as WeChatReqExtraInfo
                val activity = second as WXEntryActivityBase
                val user = value as User?
                val loggedIn = user != null
                // A request that needs login, with no user, opens the guest dashboard in place of
                // the deep link.
                if (request.requiresAuth && !loggedIn) {
                    activity.startActivity(
                        Intent(activity, GuestDashboardActivity::class.java)
                            .addFlags(67108864)
                            .addFlags(536870912),
                    )
                } else {
                    AppLinkRouter(request.deepLink).navigate(activity, null)
                }
                // The activity finishes on both paths.
                activity.finish()
                return
            }
        }
    }
}
