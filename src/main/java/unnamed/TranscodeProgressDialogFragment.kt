/*
 * Shows video transcode progress as a percentage in a title, a message and a progress bar, with a
 * cancel button. onCreateDialog inflates the binding and builds the dialog around its root, and
 * onCreateView returns that same root. The binding must therefore exist before the fragment asks
 * for its view. Once the view exists, the fragment observes uploadResultLive from a lazily created
 * view model, scoped to the view lifecycle.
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

class TranscodeProgressDialogFragment : DialogFragment() {

    lateinit var binding: SharedStateHolder2
    val viewModelLazy = lazy(MultiTaskRunner(19.toByte(), this))

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        val dialog = ThemedDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_VLogger_Dialog
        )
        binding = SharedStateHolder2.inflateVideoTranscode(
            LayoutInflater.from(requireContext())
        )
        // The content view is set before create(), so the built dialog already holds the inflated
        // layout.
        dialog.setViewCompat(binding.root as FrameLayout)
        (binding.cancelButton as MaterialButton).setOnClickListener(ViewClickHandler(26.toByte(), this))
        // Shows 0 percent in both texts and the bar until the first update.
        updateProgress(0)
        updateMessage(0)
        // Keeps back presses and outside touches from dismissing the dialog.
        setCancelable(false)
        return dialog.create()
    }

    /**
     * This and updateMessage read the lateinit binding, so calling them before onCreateDialog
     * throws.
     */
    fun updateProgress(percent: Int) {
        (binding.titleView as TextView).text =
            getString(R.string.dialog_title_video_transcode_progress, percent)
        (binding.progressBar as ProgressBar).progress = percent
    }

    fun updateMessage(percent: Int) {
        (binding.messageView as TextView).text =
            getString(R.string.dialog_message_video_transcode_progress, percent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root as FrameLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewModelLazy.value as TranscodeProgressViewModel).uploadResultLive.observe(
            viewLifecycleOwner,
            ObserverAdapter(ViewActionHandler(3.toByte(), this), 15.toByte())
        )
    }

    override fun onStart() {
        super.onStart()
        // Dims the content behind the dialog to 70 percent opacity.
        dialog?.window?.setDimAmount(0.70f)
    }
}
