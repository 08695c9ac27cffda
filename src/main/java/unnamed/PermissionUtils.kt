/*
 * Groups unrelated helpers in a companion object. A composable shows each started dialog
 * back-stack entry in its own Dialog, after attaching one lifecycle effect per entry. A launched
 * effect then hands in-progress transitions and a shared dispose list to the navigator.
 * Reflection-based helpers check and request the draw-over-other-apps permission, and an infix
 * attaches a listener context.
 */
package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.window.Dialog
import java.util.Locale

class PermissionUtils {
    companion object {
        @Composable
        fun OverlayContent(navigator: DialogRouteNavigator) {
            val stateHolder = SaveableStates.rememberStateHolder()
            val backStack = FlowStates.collectAsState(navigator.navState().backStack)
            val isInspecting = InspectionLocals.localInspectionMode.current
            // 只保留已达到 STARTED 状态的条目，预览模式下全部保留
            val visibleEntries = remember(backStack.value) {
                SnapshotStateList<BackStackEntry>().also { list ->
                    list.addAll(backStack.value.filter {
                        isInspecting || it.lifecycle.currentState >= LifecycleState.STARTED
                    })
                }
            }
            // Receives the whole back stack, not just visibleEntries, so entries hidden now still
            // get a lifecycle observer that is handed the mutable visible list.
            collectWindowFlows(visibleEntries, backStack.value)
            val transitions = FlowStates.collectAsState(navigator.navState().transitionsInProgress)
            // Kept across recompositions and shared by every dialog's content and the launched
            // effect below.
            val dialogsToDispose = remember { SnapshotStateList<BackStackEntry>() }
            visibleEntries.forEach { entry ->
                val destination = entry.destination as DialogDestination
                Dialog(
                    onDismissRequest = { navigator.dismiss(entry) },
                    properties = destination.dialogProperties,
                ) {
                    DialogEntryContent(entry, navigator, stateHolder, dialogsToDispose, destination)
                }
            }
            // Restarts whenever the in-progress transitions change, passing them with the pending
            // list to disposeDialogs.
            SideEffects.launchedEffect(transitions.value, dialogsToDispose) {
                navigator.disposeDialogs(transitions.value, dialogsToDispose)
            }
        }

        @Composable
        fun collectWindowFlows(visibleEntries: MutableList<BackStackEntry>, entries: Collection<BackStackEntry>) {
            val isInspecting = InspectionLocals.localInspectionMode.current
            for (entry in entries) {
                SideEffects.disposableEffect(entry.lifecycle) {
                    observeEntryLifecycle(entry, visibleEntries, isInspecting)
                }
            }
        }

        //权限判断
        fun hasOverlayPermission(context: Context): Boolean {
            // Starts true, so on the Settings path a failed reflective lookup or call reports the
            // permission as granted.
            var overlay = true
            val displayId = DeviceHelper.getSystemProperty("ro.build.display.id")
            // Builds whose display id contains the marker string, in either case, use an app-ops
            // check instead of Settings.
            if (!TextUtils.isEmpty(displayId) && (displayId
                    .contains("flyme") || displayId.lowercase(Locale.getDefault()).contains("flyme"))
            ) {
                val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
                try {
                    val method = AppOpsManager::class.java.getDeclaredMethod(
                        "checkOp", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java
                    )
                    // Uses the calling uid and this package; only MODE_ALLOWED returns true, and
                    // any other mode or exception returns false.
                    val result = method.invoke(appOpsManager, 24, Binder.getCallingUid(), context.packageName) as Int
                    if (result == AppOpsManager.MODE_ALLOWED) {
                        return true
                    }
                } catch (e: java.lang.Exception) {
                    Log.e("MeizuUtils", Log.getStackTraceString(e))
                }
                return false
            } else {
                try {
                    val spClazz = Settings::class.java
                    val method = spClazz.getDeclaredMethod("canDrawOverlays",
                        Context::class.java
                    )
                    overlay = method.invoke(null, context) as Boolean
                } catch (e: java.lang.Exception) {
                    Log.e("PermissionUtils--->", Log.getStackTraceString(e))
                }
            }
            return overlay
        }

        //申请权限
        fun requestOverlayPermission(fragment: HostFragment) {
            try {
                val spClazz = Settings::class.java
                val actionField = spClazz.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION")
                // Reads the action constant reflectively; the package: URI opens the settings
                // screen on this app's entry.
                val intent = Intent(actionField[null].toString() + "")
                intent.data = Uri.parse("package:" + fragment.activity.packageName)
                // The fragment gets the result under request code 0xC7; if anything above throws,
                // nothing is launched.
                fragment.startActivityForResult(intent, 0xC7)
            } catch (e: Exception) {
                e.toString()
            }
        }

        /**
         * Lets callers write status withCallback { ... }, wrapping the lambda in a ListenerElement
         * passed to withNewContext.
         */
        infix fun DirectoryAuditorStatus.withCallback(listener: (Any?) -> Unit) =
            withNewContext(ListenerElement(listener))
    }

}
