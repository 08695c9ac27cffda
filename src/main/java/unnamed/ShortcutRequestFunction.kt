/*
 * Function reference that, given a ResultEntry, logs a subtitles-click event and wraps callback
 * and entry in an InvokeWithArgLambda. It stores that action in shortcutRef and then shows the
 * storage-permission dialog with a ShortcutCallback holding the same action. The caller's ref and
 * the dialog callback therefore hold one shared object.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

/**
 * The arity of 1 passed to FunctionReferenceImpl matches the single ResultEntry argument of
 * invoke.
 */
class ShortcutRequestFunction(
    private val shortcutRef: Ref.ObjectRef<Any?>,
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val launcher: DeferredLauncherCallback,
    private val callback: Function1<String, Unit>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "requestShortcut",
    "VideoResultPreviewScreen\$requestShortcut(Lkotlin/jvm/internal/Ref\$ObjectRef;Landroid/content/Context;Landroidx/fragment/app/FragmentManager;Landroidx/activity/compose/ManagedActivityResultLauncher;Lkotlin/jvm/functions/Function1;Lcom/rennovel/vlogger/android/videoeditor/ui/workspace/result/ResultEntry;)V",
    0
), Function1<ResultEntry, Unit> {

    override fun invoke(entry: ResultEntry) {
        AnalyticsLogger.logEvent(Event.VideoSubtitlesClick)
        val action = InvokeWithArgLambda(callback, entry, 1.toByte())
        // Overwrites any action stored by an earlier invocation through the same ref.
        shortcutRef.element = action

        val ctx: Context = context
        val activityLauncher: DeferredLauncherCallback = launcher
        val manager: FragmentManager = fragmentManager
        PermissionHelper.showStoragePermissionDialog(
            manager,
            ShortcutCallback(ctx, activityLauncher, action, manager, 1.toByte()),
            null
        )
    }
}
