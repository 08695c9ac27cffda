/*
 * A dialog fragment that shows upload and transcode progress and cannot be cancelled.
 * onCreateDialog inflates the binding, builds the dialog around its root, resets progress to 0 and
 * sets the texts. onCreateView returns that same root, so the binding must exist before
 * onCreateView or updateTranscodeProgress is called. onViewCreated observes the view model's
 * events for the view's lifetime.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import com.rennovel.vlogger.R

class TranscodeProgressDialog : DialogFragment() {

    lateinit var binding: CloudSpaceDialogBinding
    var message: String? = null

    @Suppress("UNCHECKED_CAST")
    val viewModel: Lazy<Any?> = lazy(LazyValueFactory(20.toByte(), this) as () -> Any?)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        val builder = MaterialDialogBuilder(requireContext(), R.style.ThemeOverlay_VLogger_Dialog)
        // Setup the UI
        this.binding = CloudSpaceDialogBinding.inflate(LayoutInflater.from(requireContext()))
        builder.setContentView(this.binding.root as FrameLayout)
        (binding.button as MaterialButton).setOnClickListener(ButtonClickListener(27.toByte(), this))

        // This call must follow inflation because it writes to the binding's views.
        updateTranscodeProgress(0)
        (binding.messageText as TextView).setText(R.string.dialog_message_video_upload_progress)
        (binding.titleText as TextView).setText(R.string.dialog_title_video_upload)
        // Back presses and outside touches cannot dismiss the dialog, so it closes only through
        // code or the button.
        isCancelable = false

        return builder.create()
    }

    fun updateTranscodeProgress(progress: Int) {
        (binding.progressText as TextView).text =
            getString(R.string.dialog_title_video_transcode_progress, progress)
        (binding.progressBar as ProgressBar).progress = progress
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return this.binding.root as FrameLayout
    }

    override fun onStart() {
        super.onStart()
        val m = dialog
        if (m != null) {
            val window = m.window
            // Dims the content behind the dialog to 0.7 once a window exists.
            window?.setDimAmount(0.7f)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val events = (viewModel.value as TranscodeViewModel).events
        val owner = this.viewLifecycleOwner
        val handler = ViewActionHandler(
            4.toByte(),
            this
        )
        // Using the view lifecycle owner stops the observation when the view is destroyed.
        events.observe(
            owner,
            ObserverAdapter(
                handler,
                16.toByte()
            )
        )
    }
}
