/*
 * Shows a dialog that downloads an APK update and reports its progress. onCreate reads url and
 * version from the arguments. onCreateDialog calls onCreateView and onViewCreated itself, gives
 * the view to the builder, and starts the download in the view model's scope. onViewCreated resets
 * the progress UI to 0 and observes downloadProgress, and cancelling the dialog cancels the stored
 * download job.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.rennovel.vlogger.R

class UpdateApkDialogFragment : DismissibleDialogFragment() {

    val viewModel = UpdateApkViewModel()
    val themeResId: Int = R.style.ThemeOverlay_VLogger_Dialog

    var dismissListener2: DialogInterface.OnClickListener? = null
    var version: String? = null
    var url: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val va = ConfirmDialogBuilder(requireContext(), themeResId)
        val inflater = LayoutInflater.from(requireContext())
        val onCreateView = onCreateView(inflater, null, savedInstanceState)
        onViewCreated(onCreateView, savedInstanceState)
        va.setViewCompat(onCreateView)
        va.setCancelButton(CancelButtonListener(this, 0.toByte()))
        setDialogCancelable(false)
        // Only reads the holder; the value itself is not used
        LazyHolder.lazyValue
        val apkUrl = url
        val str = version
        // If either argument is missing, no download starts and the dialog keeps its initial 0
        // progress.
        if (apkUrl != null && str != null) {
            Logger5.log(UpdateApkViewModel.logTag, "downloadApk v%s from:%s", str, apkUrl)
            BiEventReporter.trackEvent("DownloadAPK")
            // The job is stored so that onCancel can cancel it; the download runs on the IO
            // dispatcher inside the view model's scope.
            viewModel.downloadJob = CoroutineStarter.startUndispatched(
                ViewModelSupport.getViewModelScope(viewModel),
                IoDispatcher2.dispatcher,
                MultiActionSuspendLambda(apkUrl, str, viewModel, null, 19.toByte()),
                2
            )
        }
        return va.create()
    }

    override fun onCancel(di: DialogInterface) {
        // If no download was started the job is null, and cancelling does nothing.
        viewModel.downloadJob?.cancel(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = arguments?.getString("url")
        version = arguments?.getString("version")
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val inflate = inflater.inflate(R.layout.dialog_update_apk, group, false)
        return inflate
    }

    override fun onStart() {
        super.onStart()
        LazyHolder.lazyValue
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bar = view.findViewById<ProgressBar>(R.id.progress_bar_download_progress)
        val message = view.findViewById<TextView>(R.id.textView_download_dialog_message)
        // The message and bar start at 0 so the dialog shows a value before the first progress
        // update arrives.
        message.text = String.format(getString(R.string.dialog_update_apk_progress), 0)
        bar.progress = 0
        // The fragment itself is the lifecycle owner here, since the view is built inside
        // onCreateDialog rather than attached through the usual view lifecycle.
        viewModel.downloadProgress.observe(this, ObserverAdapter(LambdaDispatcher4(message, this, bar, view, 12.toByte()), 2.toByte()))
    }
}
