/*
 * Handles clicks on the hover teleprompter pre-screen and chooses the action by kind. Kind 0 asks
 * for record-audio permission, with a callback bound to the button and activity. Kind 1 opens the
 * system overlay-permission screen for the app's package through the activity's launcher. Any
 * other kind shows a compose dialog with the pre-screen content on the activity's fragment
 * manager.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import com.rennovel.vlogger.android.teleprompter.hover.AIHoverTeleprompterPreActivity
import com.rennovel.vlogger.android.view.dialog.DialogHelper

class TeleprompterClickAction(
    val activity: AIHoverTeleprompterPreActivity,
    val button: Button,
    val kind: Byte,
) : Function1<View, Unit> {

    /**
     * Fixes kind at 2, which takes the else branch and opens the dialog.
     */
    constructor(button: Button, activity: AIHoverTeleprompterPreActivity) : this(activity, button, 2)

    override fun invoke(v: View) {
        val activity = activity
        val button = button
        when (kind.toInt()) {
            0 -> {
                PermissionRequests.requestRecordAudioPermission(
                    activity.supportFragmentManager,
                    4,
                    TeleprompterPermissionCallback(button, activity, 0),
                    null
                )
            }

            1 -> {
                // The package URI is built from the button's context, so the settings page opens
                // for the package that owns that context.
                activity.overlayLauncher.launch2(
                    Intent(
                        "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                        Uri.parse("package:" + button.context.packageName)
                    )
                )
            }

            else -> {
                val context = button.context
                ComposeDialogs.createComposeDialog(
                    DialogHelper.INSTANCE,
                    context,
                    true,
                    ComposableLambda2(
                        2099239989, HoverTeleprompterPreContent(
                            activity,
                            0,
                        ), true
                    ),
                    4
                ).show(activity.supportFragmentManager, null as String?)
            }
        }
    }
}
