/*
 * Dispatches a dialog button click to one of eleven actions chosen by the type byte given at
 * construction, with target holding the object that action works on. Each branch casts target to
 * the type it expects, so a type paired with the wrong kind of target fails with a
 * ClassCastException only when the button is clicked. Neither the dialog nor pos is read, so the
 * same branch runs whichever button was pressed. The largest branch does four things in order: it
 * builds a diagnostics report, queues an upload of the packed logs, writes a local copy of the
 * report and asks the user to confirm opening an external app.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.BaseActivity
import com.rennovel.vlogger.android.activity.VideoPreviewActivity
import com.rennovel.vlogger.android.bi.AnalyticsTracker
import com.rennovel.vlogger.android.bi.CustomerServiceBubbleClick
import com.rennovel.vlogger.android.bi.DiagnosticsReport
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import java.io.File

/**
 * type selects the branch in onClick, and any value outside 0 to 9 falls through to the video
 * deletion branch, so target must then be a VideoPreviewActivity.
 */
class ActionClickListener(val type:Byte,val target:Any?): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, pos: Int) {
        when(type){
            0.toByte() -> (target as AccountBannedDialogFragment).parentFragmentManager.Z("AccountBannedDialog.acknowledged")
            1.toByte() -> (target as AuthFlowStoppedDialogFragment).parentFragmentManager.Z("AuthFlowStoppedDialog.acknowledged")
            2.toByte() -> {
                // Builds a diagnostics report, uploads the log archive and offers to share the report file
                val activity=target as BaseActivity
                CoroutineStarter.launch(GlobalScopes.appScope, BackgroundDispatcher.instance, SuspendAction(2, null, 9.toByte()), 2)
                val fragmentManager=activity.supportFragmentManager
                // Turns diagnostics on and lowers the log level to 3 only when it is higher, so 5
                // becomes 3 while 2 stays 2; this happens before the logs are flushed and packed.
                DeviceSettings.diagnosticsEnabled = true
                if (Log.level > 3) {
                    Log.setLevel(3)
                }
                ApiConfig.logSettings.level = 4
                DiagnosticsUploader.flushLogs()
                DiagnosticsUploader.packLogs()
                CoroutineStarter.launch(GlobalScopes.appScope, BackgroundDispatcher.instance, SuspendAction(2, null, 9.toByte()), 2)

                val permissions=DiagnosticsUploader.grantedPermissions
                val s2=BuildChannel.get()
                val s3:String= DeviceNameResolver.deviceName()
                val s4:String=Build.VERSION.RELEASE
                // The report starts with zero counts, an "unknown" network type and empty
                // permission sets; the sets are then replaced by the uploader's granted and denied
                // lists, and the counts by its error and warning tallies.
                val set=LinkedHashSet<String>()
                val set1=LinkedHashSet<String>()
                val report= DiagnosticsReport()
                report.errorCount = 0
                report.warningCount = 0
                report.channel = s2
                report.deviceName = s3
                report.networkType = "unknown"
                report.osVersion = s4
                report.grantedPermissions = set
                report.deniedPermissions = set1
                report.alwaysFinishActivities = null
                // alwaysFinishActivities stays null unless that device setting is enabled.
                if (DeviceSettings.isEnabled("always_finish_activities")) {
                    report.alwaysFinishActivities = AlwaysFinishActivitiesInfo()
                }
                report.grantedPermissions = permissions.granted
                report.deniedPermissions = permissions.denied
                report.errorCount = DiagnosticsUploader.errorCount
                report.warningCount = DiagnosticsUploader.warningCount
                AnalyticsTracker.fillCommonFields(report)

                ObjectLogger.log(report, DiagnosticsReport::class.java)

                // The archive is packed again after the report is logged, and this second result
                // is the file queued for upload.
                val file=DiagnosticsUploader.packLogs()
                val s: String =Strings.concat(report.id,".txt")
                // The remote path joins the package name, "/diagnostics/", the environment key,
                // "/report/" and the report id plus ".txt", so id abc under key prod gives
                // <package>/diagnostics/prod/report/abc.txt.
                val url =Strings.concat(
                    StringConcat.concat(
                        AppInfo.packageName,
                        "/diagnostics/",
                        ApiConfig.environment.key,
                        "/report"
                    ),
                    "/",
                    s
                )

                // The upload is only enqueued here; nothing below waits for it before the local
                // file is written and the dialog is shown.
                TaskQueue.enqueue(
                    ActionCallback4(
                        "cnvb-tmp",
                        url,
                        file,
                        false,
                        null
                    )
                )

                // The local copy lives in the uploader's report directory under a prefixed name,
                // so it differs from the uploaded file name even though both end in the report id
                // and ".txt".
                val diagnosticFile = File(
                    DiagnosticsUploader.reportDir,
                    Strings.concat(
                        "诊断报告-",
                        report.id,
                        ".txt"
                    )
                )
                // Any failure while creating or writing the file is swallowed, so the confirmation
                // dialog below is still shown when no report file was written.
                try {
                    // Either kind of serialization failure is logged and gives null rather than
                    // propagating.
                    val json: String? = try {
                        JsonProvider.json.encode(DiagnosticsReport.serializer(), report)
                    } catch (e: SerializationFailure) {
                        AppLogger.warn(LogModule.Util, "Failed to serialize " + DiagnosticsReport::class.java + " object to JSON: " + e)
                        null
                    } catch (e: IllegalArgumentException) {
                        AppLogger.warn(LogModule.Util, "Failed to serialize " + DiagnosticsReport::class.java + " object to JSON: " + e)
                        null
                    }
                    val fields = AnalyticsTracker.toFieldMap(json)
                    diagnosticFile.createNewFile()
                    // The file holds a header line with the report id, then one "key = value" line
                    // for each field of the serialized report.
                    BufferedTextSink(BitmapUtils.sink(diagnosticFile)).use { writer ->
                        writer.writeText("Diagnostic report " + report.id + "\n")
                        for (entry in fields.entries) {
                            val key = entry.key as String
                            val value = entry.value
                            writer.writeText(key)
                            writer.writeText(" = ")
                            // The timestamp is not taken from the serialized report but is the
                            // time of writing, and u_uid falls back to "unknown"
                            // when no user is signed in.
                            if (key == "u_timestamp") {
                                writer.writeText(DateUtils.format(DateUtils.clock.now()))
                            } else if (key == "u_uid") {
                                writer.writeText(if (AuthManager.currentUser != null) value.toString() else "unknown")
                            } else {
                                writer.writeText(value.toString())
                            }
                            writer.writeText("\n")
                        }
                    }

                } catch (ignored: Throwable) {
                }

                val zb = ZipCallback(activity,diagnosticFile, 3.toByte())

                // The title is the open-external-app string formatted with a platform name, and
                // the bubble click is reported right after the dialog is requested, without regard
                // to the user's answer.
                val title=String.format(activity.getString(R.string.dialog_title_open_external_app), activity.getString(R.string.general_live_platform_wechat))
                DialogHelper.showConfirmDialog(title, fragmentManager, ActionWrapper(zb, 26.toByte()))
                activity.reportBubbleClick(CustomerServiceBubbleClick.Type.BubbleBugReportSendClick)
            }
            3.toByte() -> {
                val context=target as Context
                // Puts a fixed link text on the clipboard under the label "portalLink" and then
                // shows a success toast.
                val clipboardManager= context.getSystemService("clipboard") as ClipboardManager
                val clipData=ClipData.newPlainText("portalLink", "www.portal.example")
                clipboardManager.setPrimaryClip(clipData)
                ToastMessage().apply { messageRes= R.string.general_copy_success }.show(context)
            }
            4.toByte() -> (target as ZipCallback).invoke()
            5.toByte() -> {
                val t=target as TextInputDialogFragment
                // The typed text is handed over only when onConfirm is set; otherwise the click
                // has no effect.
                t.onConfirm?.invoke((t.binding.input as TextInputEditText).text.toString())
            }
            6.toByte() -> (target as DialogAction).invoke()
            7.toByte() -> (target as ConfirmAction).invoke()
            8.toByte() -> (target as DismissAction).invoke()
            9.toByte() -> {
                val activity=target as AppCompatActivity
                // Opens the system app-details settings screen for this app's own package.
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                val uri = Uri.fromParts("package", AppInfo.packageName, null)
                intent.data = uri
                ContextCompat.startActivity(activity,intent,null)
            }
            else -> {
                val activity=target as VideoPreviewActivity
                val viewModel=activity.viewModel
                // With no current video nothing is deleted and no toast is shown, but the activity
                // still navigates back. When a video exists, deletion runs in the background on
                // the view model's scope, and the success toast appears at once rather than after
                // that task finishes.
                val file=viewModel.currentVideo.d() as VideoFile?
                if (file!=null) {
                    CoroutineStarter.launch(
                        ViewModelScopes.scopeOf(
                            viewModel
                        ),
                        BackgroundDispatcher.instance,
                        DeleteVideoTask(
                            file,
                            viewModel,
                            null
                        ),
                        2
                    )
                    ToastMessage().apply { messageRes= R.string.toast_delete_success }.show(activity)
                }
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
