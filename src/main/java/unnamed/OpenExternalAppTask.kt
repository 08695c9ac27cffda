/*
 * Depending on kind, either asks the user to confirm opening an external app and records the
 * bubble click, or shows the storage permission dialog; both use the activity's support fragment
 * manager.
 */
package unnamed

import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.BaseActivity
import com.rennovel.vlogger.android.bi.CustomerServiceBubbleClick
import com.rennovel.vlogger.android.view.dialog.DialogHelper

class OpenExternalAppTask(
    private val activity: BaseActivity,
    private val kind: Byte,
) : Runnable {
    override fun run() {
        // Only kind 0 takes the confirmation path; every other value shows the permission dialog.
        if (kind == 0.toByte()) {
            val fragmentManager = activity.getSupportFragmentManager()
            val pageAction = PageActionInvoker(activity, 13.toByte())
            // The title is the format string filled with the app name string; confirming runs a
            // ModeSwitchAction wrapping a PageActionInvoker for this activity.
            DialogHelper.showAgreeDialog(
                String.format(
                    activity.getString(R.string.dialog_title_open_external_app),
                    activity.getString(R.string.general_live_platform_wechat),
                ),
                fragmentManager,
                ModeSwitchAction(pageAction, 26.toByte()),
            )
            activity.reportBubbleClick(CustomerServiceBubbleClick.Type.BubbleRecordingSendClick)
        } else {
            PermissionHelper.showStoragePermissionDialog(
                activity.getSupportFragmentManager(),
                ModeCallback(activity, 0.toByte()),
                null,
            )
        }
    }
}
