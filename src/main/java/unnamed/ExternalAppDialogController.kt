/*
 * Shows a confirmation dialog naming the WeChat platform and, once the user agrees, opens the
 * external app with the share info. Construction also refreshes the editor label from the server
 * configuration.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.view.dialog.DialogHelper

class ExternalAppDialogController(val activity: AppCompatActivity) : ExternalAppOpener {

    fun openExternalAppDialog(info: ShareInfoResponse, layoutRes: Int) {
        // The layout value is written onto the info before the dialog, so it is already set when
        // the confirm callback runs.
        info.serialState = layoutRes
        DialogHelper.showAgreeDialog(
            String.format(
                activity.getString(
                    R.string.dialog_title_open_external_app,
                ),
                activity.getString(R.string.general_live_platform_wechat),
            ),
            activity.supportFragmentManager,
        ) {
            openExternal(activity, info)
        }
    }

    init {
        // Any failure in the lookup is swallowed, and the label is replaced only when a non-null
        // value comes back.
        runCatching { ApiConfig.getServerConfiguration().label }.getOrNull()?.let { serverLabel ->
            EditorConfigHolder.currentLabel = serverLabel
        }
    }
}
