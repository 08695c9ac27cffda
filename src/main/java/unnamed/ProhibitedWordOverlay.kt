/*
 * Shows a full-screen compose overlay for a script on top of the activity's content view, and
 * tears it down again. showProhibitedWordOverlay maps the type name to a host type, drops any
 * leftover overlay, switches the soft input mode, registers a result launcher and a back callback,
 * builds the model, and attaches a ComposeView. The same refs are handed to the action objects and
 * to dismissOverlay, so teardown sees whatever was stored in them after construction. Teardown
 * restores the saved input mode, removes the back callback, unregisters the launcher and detaches
 * the view.
 */
package unnamed

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Ref

fun dismissOverlay(
    activity: ComponentActivity,
    softInputMode: Int,
    backCallbackRef: Ref.ObjectRef<OnBackPressedCallback?>,
    launcher: ActivityResultLauncher<*>,
    composeViewRef: Ref.ObjectRef<ComposeView?>
) {
    activity.window.setSoftInputMode(softInputMode)
    // An unset back callback throws here like an unset lateinit, after the input mode has already
    // been restored.
    val backCallback = backCallbackRef.element
        ?: throw UninitializedPropertyAccessException("lateinit property backCallback has not been initialized")
    backCallback.remove()
    launcher.unregister()
    val composeView = composeViewRef.element
    if (composeView != null) {
        (composeView.parent as? ViewGroup)?.removeView(composeView)
    }
    // Clearing the ref makes a repeated call skip the view removal, though the callback and the
    // launcher are released again.
    composeViewRef.element = null
}

fun showProhibitedWordOverlay(activity: FragmentActivity, scriptId: String, typeName: String, scriptText: String) {
    // Any other type name, an empty one included, falls back to HOST.
    val hostType = when (typeName) {
        "AR" -> HostType.AR
        "HostWithAR" -> HostType.HOST_WITH_AR
        else -> HostType.HOST
    }
    val category = LogCategory.App
    AppLog.logFormat(category, "\ud83d\udcca PW: overlay_show scriptId=%s type=%s len=%d", scriptId, hostType.name, scriptText.length)
    val entrySource = EntrySource.SCRIPT_ENTRY
    // Without a content view the function stops here, after logging but before the window is
    // touched.
    val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
    // Only one overlay may exist at a time, so a view left with the same tag is removed first.
    val staleOverlay = content.findViewWithTag<ComposeView>("prohibited_word_overlay")
    if (staleOverlay != null) {
        AppLog.log(category, "\ud83d\udcca PW: overlay_show removing stale overlay")
        content.removeView(staleOverlay)
    }
    val stateRef = Ref.ObjectRef<OverlayModel?>()
    val composeViewRef = Ref.ObjectRef<ComposeView?>()
    val backCallbackRef = Ref.ObjectRef<OnBackPressedCallback?>()
    // The mode is saved before it is changed, so that every dismiss path can restore it.
    val softInputMode = activity.window.attributes.softInputMode
    // adjustResize while the overlay is shown; the previous mode is restored on dismiss
    activity.window.setSoftInputMode(16)
    val pickResultRef = Ref.ObjectRef<Any?>()
    // The launcher is registered under a fixed key and unregistered again in dismissOverlay.
    val launcher = activity.activityResultRegistry.register(
        "prohibited_word_pick_script",
        ActivityContract(6),
        PickScriptResultCallback(activity, pickResultRef)
    )
    val actions = OverlayActions(
        OverlayStateAction(stateRef, activity, softInputMode, backCallbackRef, launcher, composeViewRef),
        OverlayDismissAction(activity, softInputMode, backCallbackRef, launcher, composeViewRef),
        OverlayCancelAction(activity, softInputMode, backCallbackRef, launcher, composeViewRef),
        ActivityAction(16, activity),
        PickScriptAction(pickResultRef, launcher, activity, null)
    )
    val controller = OverlayFactory.create(
        activity,
        CombinedHandler(OverlaySuspendAction(3, null, 1), OverlaySuspendAction(3, null, 2), 14),
        actions
    )
    val model = OverlayModel(OverlayArgs(scriptId, hostType, scriptText, controller.state.snapshot(), entrySource), controller)
    // The model goes into stateRef before the back callback is built, because that callback takes
    // the finished model.
    stateRef.element = model
    backCallbackRef.element = OverlayBackCallback(composeViewRef, activity, model)
    val onBackPressedDispatcher = activity.onBackPressedDispatcher
    val backCallback = backCallbackRef.element
        ?: throw UninitializedPropertyAccessException("lateinit property backCallback has not been initialized")
    onBackPressedDispatcher.addCallback(backCallback)
    val composeView = ComposeView(activity)
    composeView.tag = "prohibited_word_overlay"
    composeView.setViewCompositionStrategy(co3.m)
    composeView.addOnAttachStateChangeListener(OverlayAttachListener(backCallbackRef, launcher))
    val overlayContent = OverlayContent(model, 3)
    composeView.setContent(rs3(-894126661, overlayContent, true))
    composeViewRef.element = composeView
    // Width and height of -1 mean MATCH_PARENT, so the overlay covers the whole content area.
    content.addView(composeView, -1, -1)
}
