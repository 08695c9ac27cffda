/*
 * Handles CameraActivity callbacks, choosing the behaviour by the callbackType byte given at
 * construction and casting the untyped result to what that type expects. Type 0 launches a
 * permission request, and type 1 finishes the activity. Type 2 reacts to a project load result
 * with hints or error dialogs, and type 3 tracks network availability with a cached disconnect
 * dialog. Any other value shows the host script hint. The handler reads and writes activity view
 * state such as loadingDialog and unusedHolder, so it has to run on the main thread.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.BaseProgressIndicator
import com.rennovel.foundation.network.response.ProjectModelResponse.Type
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.CameraActivity
import com.rennovel.vlogger.android.tedit.model.Project
import com.rennovel.vlogger.android.util.Constant.Key
import com.rennovel.vlogger.android.view.dialog.DialogHelper

class CameraCallbackHandler(
    private val activity: CameraActivity,
    private val callbackType: Byte,
) : (Any?) -> Unit {

    /**
     * A wrong result type for the given callbackType throws ClassCastException, since each branch
     * casts without checking.
     */
    override fun invoke(result: Any?) {
        val cameraActivity = activity
        when (callbackType) {
            0.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val permissions = result as List<String>
                cameraActivity.resultLauncher.launch(permissions.toTypedArray())
            }
            1.toByte() -> {
                // The project is reset only when no camera fragment exists at the time of
                // finishing.
                if (cameraActivity.cameraFragment == null) {
                    cameraActivity.projectViewModelLazy.value.resetProject()
                }
                cameraActivity.finish()
            }
            2.toByte() -> {
                val loadingResult = result as ApiResult<*>

                // Dismiss loading before showing result
                cameraActivity.loadingDialog?.dismiss()
                // Clearing the field after dismissal keeps a later load result from dismissing the
                // same dialog again.
                cameraActivity.loadingDialog = null

                Logger5.info(CameraActivity.Companion.logCategory, "Loading result: %s", loadingResult.toString())
                if (loadingResult is Success) {
                    val successProject = loadingResult.value as Project
                    val projectType2 = successProject.type
                    val hasArScript = successProject.scriptItem.isNotEmpty()

                    // Hints are skipped only for AR or HostWithAR projects that have script items.
                    // Every other loaded project gets the script match hint if it is a host
                    // project, and the beauty hint otherwise.
                    if (!((projectType2 == Type.AR || projectType2 == Type.HostWithAR) && hasArScript)) {
                        val isHostType = successProject.isHostProject()
                        val projType = successProject.type

                        if (isHostType) {
                            cameraActivity.showScriptMatchHint(projType, false)
                        } else {
                            cameraActivity.showBeautyHint(projType)
                        }
                    }
                    // The live stream performance dialog appears only for template projects, and
                    // only while DialogHelper has not recorded it as shown.
                    if (successProject.isTemplate && !DialogHelper.hasShown(Key.LIVE_STREAM_PERFORMANCE)) {
                        val performanceDialog = OverlayDialogFragment()
                        val layoutInflater = cameraActivity.getLayoutInflater()
                        val cloudSpaceDialogBinding = CloudSpaceDialogBinding.inflate(layoutInflater)

                        performanceDialog.contentView = cloudSpaceDialogBinding.rootLayout as LinearLayout
                        performanceDialog.cancelable = true
                        performanceDialog.customTitle = null
                        performanceDialog.dimAmount = null
                        performanceDialog.showBackground = false

                        val liveStreamPerformanceNegative = cloudSpaceDialogBinding.negativeButton as MaterialButton
                        liveStreamPerformanceNegative.setOnClickListener(ClickListenerWrapper(ClickHandler(performanceDialog, 2)))

                        val liveStreamPerformancePositive = cloudSpaceDialogBinding.positiveButton as MaterialButton
                        liveStreamPerformancePositive.setOnClickListener(ClickListenerWrapper(ClickHandler(performanceDialog, 3)))

                        val upgradeBannerSubtitle = cloudSpaceDialogBinding.titleView as TextView
                        upgradeBannerSubtitle.setText(R.string.dialog_title_live_stream_performance)

                        val upgradeBannerTitle = cloudSpaceDialogBinding.messageView as TextView
                        upgradeBannerTitle.setText(R.string.dialog_message_live_stream_performance)

                        performanceDialog.showDialog(cameraActivity.getSupportFragmentManager(), null)
                    }
                    // Returning here keeps successful loads out of the error handling below.
                    return
                }
                // Any result that is not Success is assumed to be an ApiError.
                val apiError = loadingResult as ApiError
                val errorCode = apiError.error.code()

                // 10004: empty response
                if (errorCode == 10004) {
                    val emptyResponseDialogBuilder = DialogHelper.emptyResponseDialog()
                    emptyResponseDialogBuilder.onPositiveClick = CameraDialogClickListener(cameraActivity, 2)
                    emptyResponseDialogBuilder.onNegativeClick = CameraDialogClickListener(cameraActivity, 3)
                    emptyResponseDialogBuilder.build().showDialog(cameraActivity.getSupportFragmentManager(), null)
                    return
                }
                // Every other error code gets the generic error dialog, which has only a positive
                // action.
                val errorDialogBuilder = DialogHelper.errorDialog()
                errorDialogBuilder.onPositiveClick = CameraDialogClickListener(cameraActivity, 0)
                errorDialogBuilder.build().showDialog(cameraActivity.getSupportFragmentManager(), null)
            }
            3.toByte() -> {
                val hasInternet = result as Boolean
                cameraActivity.getViewModel().isNetworkAvailable = hasInternet
                // The disconnect dialog is cached in unusedHolder so that repeated offline events
                // reuse one instance.
                var disconnectDialog = cameraActivity.unusedHolder
                if (!hasInternet) {
                    if (disconnectDialog == null) {
                        disconnectDialog = LayoutDialogFragment()
                        val args = Bundle()
                        args.putInt("layoutResId", R.layout.dialog_internet_disconnect)
                        disconnectDialog.setArguments(args)
                        cameraActivity.unusedHolder = disconnectDialog
                        disconnectDialog.onPositiveClick = DispatchTask2(10.toByte(), cameraActivity)
                    }
                    // If the dialog is already added, it is not shown a second time. Instead, the
                    // existing instance is updated in place.
                    if (!disconnectDialog.isAdded()) {
                        disconnectDialog.showDialog(cameraActivity.getSupportFragmentManager(), "dialog")
                    } else {
                        // This is non-null because disconnectDialog was read from or stored into
                        // unusedHolder above.
                        val shownDialog = cameraActivity.unusedHolder!!
                        val progressOverlay = shownDialog.positiveButton as View
                        progressOverlay.setVisibility(View.VISIBLE)

                        val progressIndicator = shownDialog.loadingIndicatorView as BaseProgressIndicator<*>
                        progressIndicator.a()
                    }
                } else if (disconnectDialog != null) {
                    disconnectDialog.dismissDialog(false, false)
                }
            }
            else -> {
                val project = cameraActivity.getViewModel().currentProject
                if (project != null && project.isHostProject()) {
                    cameraActivity.showScriptMatchHint(cameraActivity.getViewModel().projectType, true)
                    val liveData = cameraActivity.getViewModel().hostProjectLiveData
                    // Observers of hostProjectLiveData registered with this activity are removed
                    // only after a host project hint has been shown.
                    liveData.removeObservers(cameraActivity)
                }
            }
        }
    }
}
