/*
 * Handles a click on one of the project edit activity's dialogs, choosing the response from the
 * action byte given at construction. Action 0 confirms, action 2 regenerates on the activity's
 * lifecycle scope, and action 3 reads stored app-update data and shows an update dialog. Every
 * other value goes back through the back-press dispatcher. The update dialog gets a new listener
 * with action 1, so dismissing it goes back as well.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.rennovel.foundation.network.response.AppUpdateResponse
import com.rennovel.vlogger.android.activity.ProjectEditActivity
import com.rennovel.vlogger.android.util.Constant
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable

/**
 * Click handler for the dialogs of [ProjectEditActivity]; [action] selects what a
 * click does.
 */
class ProjectEditDialogListener(
    private val activity: ProjectEditActivity,
    private val action: Byte,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action.toInt()) {
            0 -> {
                activity.onDialogConfirmed()
            }
            2 -> {
                // The work is launched in lifecycleScope, so it is cancelled when the activity is
                // destroyed.
                activity.lifecycleScope.launch {
                    activity.regenerate()
                }
            }
            3 -> {
                // Fails when the view model is not initialized yet.
                activity.scriptEditViewModelNew
                // An empty default means nothing is stored, and in that case no dialog is shown.
                val raw = MmkvPrefs.getMmkvValue(Constant.Key.APP_UPGRADE_INFO, "")
                val appUpdateResponse = if (raw.isNotEmpty()) {
                    try {
                        // The nullable serializer lets a stored JSON null decode to null instead
                        // of throwing.
                        JsonHolder.gson.decodeFromString(AppUpdateResponse.serializer().nullable, raw)
                    } catch (e: SerializationException) {
                        // Decode failures are logged together with the raw text and turned into
                        // null, so a bad stored value only skips the dialog and does not crash the
                        // click.
                        Logger.logSerializationFailure(
                            "Failed to deserialize ${AppUpdateResponse::class.java} object from JSON >> $raw <<: ",
                            e,
                            LogModule.Util,
                        )
                        null
                    } catch (e: IllegalArgumentException) {
                        Logger.logFailure(
                            "Failed to deserialize ${AppUpdateResponse::class.java} object from JSON >> $raw <<: ",
                            e,
                            LogModule.Util,
                        )
                        null
                    }
                } else {
                    null
                }
                // The update dialog is shown only when a response was parsed.
                appUpdateResponse?.let {
                    val downloadUrl = it.downloadUrl
                    val versionName = it.versionName
                    val bundle = Bundle().apply {
                        putString("url", downloadUrl)
                        putString("version", versionName)
                    }
                    UpdateApkDialogFragment().apply {
                        arguments = bundle
                        // Action 1 falls into the else branch below, so dismissing the update
                        // dialog goes back.
                        dismissListener2 = ProjectEditDialogListener(this@ProjectEditDialogListener.activity, 1)
                    }.show(activity.supportFragmentManager, null)
                }
            }
            // Actions 1, 4, 5 and any other value go back.
            else -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
