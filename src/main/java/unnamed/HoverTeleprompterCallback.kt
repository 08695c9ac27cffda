/*
 * Turns the results that AIHoverTeleprompterPreActivity gets from its permission, overlay-settings
 * and accessibility-settings requests into updates on that activity. Every branch first calls
 * AnalyticsLogger.track with the activity. It then either updates the activity's status and flags
 * or shows a dialog whose buttons are HoverTeleprompterAction instances bound to the same
 * activity.
 */
package unnamed

import android.provider.Settings
import android.widget.Button
import androidx.activity.result.ActivityResult
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.teleprompter.hover.AIHoverTeleprompterPreActivity

/**
 * Result callback for [AIHoverTeleprompterPreActivity]; [mode] selects the handled result:
 * 0 = permission request, 1 = overlay permission settings, otherwise accessibility service settings.
 */
class HoverTeleprompterCallback(
    private val activity: AIHoverTeleprompterPreActivity,
    private val mode: Byte
) : ResultCallback5 {

    override fun accept(result: Any?) {
        when (mode.toInt()) {
            0 -> {
                // The cast throws if mode 0 is given anything but a Boolean grant flag.
                val granted = result as Boolean
                val local = activity
                AnalyticsLogger.track(local)
                // A grant turns audio status on; a refusal opens the refusal dialog with a
                // HoverTeleprompterAction of mode 2.
                if (granted) {
                    // Handle permission granted
                    local.updateAudioStatus(true)
                } else {
                    // Permission denied - show the refusal dialog
                    PermissionHelper.showRefusedDialogWithDefaults(
                        local,
                        local.supportFragmentManager,
                        4,
                        HoverTeleprompterAction(local, 2)
                    )
                }
            }
            1 -> {
                val activityResult = result as ActivityResult
                val local = activity
                AnalyticsLogger.track(local)
                // Overlay access is read from the system at callback time, not from the returned
                // result.
                val overlayGranted = Settings.canDrawOverlays(local)
                if (overlayGranted) {
                    // Permission granted
                    local.overlayEnabled = true
                    // Once overlay access is granted, the button is disabled and shows the enabled
                    // status text, so it cannot start the request again.
                    val binding = local.binding
                    val button = binding.overlayButton as Button
                    button.isEnabled = false
                    button.text = local.getString(R.string.hover_teleprompter_status_enabled)
                } else {
                    // Permission denied - show dialog
                    local.showPermissionDialog(
                        R.string.hover_teleprompter_overlay_permission_dialog_title,
                        R.string.hover_teleprompter_overlay_permission_dialog_message,
                        HoverTeleprompterAction(local, 0),
                        R.string.general_cancel,
                        HoverTeleprompterAction(local, 1)
                    )
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                val local = activity
                AnalyticsLogger.track(local)
                // Accessibility state is whether the service is running now; both the status view
                // and the accessibilityEnabled flag come from this one answer.
                val accessibilityGranted = HoverTeleprompterHelper.isAccessibilityServiceRunning(local)
                local.updateAccessibilityStatus(accessibilityGranted)
                // Comparing with true leaves the flag false for any answer other than true.
                local.accessibilityEnabled = accessibilityGranted == true
            }
        }
    }
}
