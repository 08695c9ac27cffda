/*
 * Progress screen for noise reduction. onCreateView inflates the layout and builds ProgressBinding
 * only when all four looked-up views exist. onViewCreated then uses that binding to wire the close
 * button and observes the view model's noiseReductionState, with this object as lifecycle owner.
 * onStart sets window dimming to 0.2. The binding is lateinit, so onViewCreated depends on
 * onCreateView having returned the layout rather than throwing.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.g
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel

class NoiseReductionProgressDialog : g() {
    lateinit var binding: ProgressBinding
    private val viewModel: VideoPlayerViewModel by lazy(ActionInvoker3(3, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.i(R.style.Theme_VLogger_LoadingDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false, and the returned root is cast to ConstraintLayout below.
        val view = inflater.inflate(R.layout.dialog_video_noise_reduction_progress, container, false)

        val closeButton = ViewLookup.findChild(R.id.button_close, view) as MaterialButton?
        val messageView = ViewLookup.findChild(R.id.noise_reduction_message, view) as TextView?
        val titleView = ViewLookup.findChild(R.id.noise_reduction_progress, view) as TextView?
        val progressView = ViewLookup.findChild(R.id.progress_bar_noise_reduction, view) as CircularProgressIndicator?

        if (closeButton != null && messageView != null && titleView != null && progressView != null) {
            val layout = view as ConstraintLayout
            binding = ProgressBinding(layout, closeButton, titleView, progressView, 1)
            return layout
        }

        // Names the first missing view in check order. For example, when both the close button and
        // the title are absent, button_close is reported.
        val missingId = when {
            closeButton == null -> R.id.button_close
            messageView == null -> R.id.noise_reduction_message
            titleView == null -> R.id.noise_reduction_progress
            else -> R.id.progress_bar_noise_reduction
        }

        return InsetsApplier.throwNullPointer("Missing required view with ID: " + view.getResources().getResourceName(missingId))
    }

    override fun onStart() {
        super.onStart()
        h(false)
        val dialog = this.m
        // The safe calls make this a no-op when there is no dialog or no window yet.
        dialog?.window?.setDimAmount(0.2f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener(ViewClickHandler(17, this))
        val dialogGroup = this
        val viewModelInstance = this.viewModel
        val observer = viewModelInstance.noiseReductionState
        // 28 and 0x1f is 28, so the byte passed is 28.
        val handler = ActionHandler((28 and 0x1f).toByte(), dialogGroup)
        observer.observe(dialogGroup, ObserverAdapter(handler, 5))
    }
}
