/*
 * An abstract fragment base that gives subclasses a loading dialog, clipboard copying, a hand-off
 * of script text to another screen and a lazily created view model. When its view is created it
 * registers two activity-result launchers, keeping the first in pickerLauncher, and it observes
 * the view model's downloadStatus for the lifetime of the view. A single field holds the loading
 * dialog: showing a dialog replaces any earlier one, dismissing it clears the field, and
 * onDestroyView dismisses whatever is showing. Subclasses must supply onSuccess and onFailure.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import com.rennovel.vlogger.R

abstract class BaseCopyFragment : TrackedFragment(shouldTrack = false) {
    abstract fun onSuccess(url: String)

    abstract fun onFailure(message: String)

    var binding: CameraEvent? = null

    var scriptRepository: ScriptRepository? = null

    var loadingDialog: LoadingDialog? = null

    fun showLoadingDialog() {
        // Any dialog still held is dismissed before a new one is built, so this fragment tracks at
        // most one dialog. The same color resource tints both the indicator and the message, and
        // the message is cleared through both its text setter and its resource setter.
        R.color.loading_dialog_content_icon_color.let { color ->
            loadingDialog?.dismiss()

            LoadingDialog(requireContext(), R.style.Theme_VLogger_LoadingDialog)
                .apply {
                    setBackgroundColorRes(R.color.loading_dialog_content_background_color)
                    setIndicatorColorRes(color)
                    setMessage(null as CharSequence?)
                    setMessageRes(null)
                    setMessageColorRes(color)
                }
                .also { loadingDialog = it }
                .show()
        }
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun saveTextAsFile(text: String) {
        // Blank or whitespace-only text is passed on as null instead of as the string itself.
        requireContext().run { AppNavigator.openAiCopy(this, text.takeIf { !it.isBlank() }, "my_script", false) }
    }

    /**
     * The view model is created on the first read of viewModel, and the getter's cast throws
     * ClassCastException if the lazy value is of another type.
     */
    private val viewModelHolder = lazy(CopyFragmentAction(this, 0))

    val viewModel: SpeechToTextViewModel
        get() = viewModelHolder.value as SpeechToTextViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before pickerLauncher is read, because reading the lateinit field earlier
        // throws UninitializedPropertyAccessException.
        registerForActivityResult(ActivityContract(11), ActivityResultHandler(2, this))
            .also { pickerLauncher = it }

        registerForActivityResult(ActivityContract(4), ActivityResultDispatcher(10, this))

        // The observer is bound to viewLifecycleOwner, so status updates stop once the view is
        // destroyed.
        viewModel.downloadStatus.observe(viewLifecycleOwner, ObserverAdapter(StatusHandler(17, this), 7))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        loadingDialog?.dismiss()
    }

    /**
     * The text is placed on the system clipboard as plain text with the label "text", and a
     * success toast follows.
     */
    fun copyToClipboard(text: String) {
        requireContext().run {
            (getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("text", text))

            ToastBuilder().apply {
                messageId = R.string.general_copy_success
            }.show(this@BaseCopyFragment.context)
        }
    }

    lateinit var pickerLauncher: ActivityLauncher

    companion object {
        val SUPPORTED_VIDEO_MIME_TYPES = arrayOf(
            "video/mp4",
            "video/quicktime",
        )

        fun showFragmentDialog(fragment: BaseCopyFragment) {
            FragmentManagerUtils.showDialog(fragment.parentFragmentManager, CopyFragmentAction(fragment, 2))
        }

        val APP_SOURCE = LogCategory.App
    }
}
