/*
 * Turns a type byte into one permission step for the hover teleprompter screen, run as a
 * no-argument function that always returns Unit. Type 0 opens the system overlay-permission screen
 * for this package through activity.overlayLauncher. Type 1 shows a not-granted toast, and type 3
 * shows the refused-permission dialog. Type 2, or any other value, opens the app's details
 * settings in a new task.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.teleprompter.hover.AIHoverTeleprompterPreActivity

// Runs one of the overlay permission actions of the hover teleprompter screen, selected by type
class OverlayPermissionAction2(
    val activity: AIHoverTeleprompterPreActivity,
    val type: Byte
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (type.toInt()) {
            0 -> {
                activity.overlayLauncher.launch2(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + activity.packageName)
                    )
                )
            }
            1 -> {
                val defaultFlag = AIHoverTeleprompterPreActivity.DEFAULT_FLAG
                ToastBuilder().apply {
                    messageRes = R.string.hover_teleprompter_toast_overlay_permission_no_granted
                    show(activity)
                }
            }
            2 -> {
                val defaultFlag = AIHoverTeleprompterPreActivity.DEFAULT_FLAG
                activity.startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Uri.fromParts with scheme package and no fragment yields a package URI that
                    // selects this app on the details screen.
                    data = Uri.fromParts("package", activity.packageName, null)
                })
            }
            3 -> {
                val defaultFlag = AIHoverTeleprompterPreActivity.DEFAULT_FLAG
                // The dialog is handed a new instance with type 4 as its action; 4 has no branch
                // of its own, so invoking it falls to else and opens the app details settings.
                val permissions = PermissionHelper.audioPermissions
                // 16 is the default-arguments mask: the fifth parameter keeps its default
                PermissionHelper.showRefusedDialogWithDefaults(
                    activity,
                    activity.supportFragmentManager,
                    4,
                    OverlayPermissionAction2(activity, 4.toByte()),
                    16
                )
            }
            else -> {
                val defaultFlag = AIHoverTeleprompterPreActivity.DEFAULT_FLAG
                activity.startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    data = Uri.fromParts("package", activity.packageName, null)
                })
            }
        }
        return Unit
    }
}
