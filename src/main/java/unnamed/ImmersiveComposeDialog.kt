package unnamed

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/**
 * A dialog fragment which hosts a Compose layout. Optionally, the dialog can be set to immersive mode.
 *
 * @param immersive Should the dialog be displayed in immersive mode?
 * @param content A composable function providing content for the dialog.
 */
class ImmersiveComposeDialog(
    val immersive: Boolean = false,
    val content: (@Composable (ImmersiveComposeDialog) -> Unit)? = null
) : ChoiceDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = TaggedHolder.inflateDialog(LayoutInflater.from(context))
        val dialog = this.dialog

        if (content == null) {
            (dialog as? FloatAlias)?.let {
                if (it.delegate == null) it.ensureDelegate()
                it.delegate!!.enabled
            }
            updateState(false, false)
        }

        // Throws ClassCastException if the second inflated view is not a ComposeView.
        val composeView = view.second as ComposeView
        composeView.setViewCompositionStrategy(ViewCompositionDisposerFactory)

        /*
         * Set the content.
         */
        composeView.setContent {
            // The dialog passes itself to the content; with no content, the composition stays
            // empty.
            content?.invoke(this)
        }

        // requireContext throws if the fragment is not attached to a context.
        val dlg = FloatAlias(requireContext())
        dlg.setContentView(view.first as FrameLayout)

        return dlg
    }

    override fun onStart() {
        super.onStart()

        if (!immersive) {
            return
        }

        // Without a window there are no system bars to hide, so the dialog keeps its defaults.
        val window = dialog?.window ?: return
        // API 30 and up use the insets controller; older versions fall back to the visibility
        // flags below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowHelper.prepareWindow(window)
            val controller = window.insetsController?.apply {
                // systemBars covers both the status and navigation bars.
                val statusBars = WindowInsets.Type.systemBars()
                hide(statusBars)
            }
            controller?.apply(InsetsHelper::applyInsets)
        } else {
            // Immersive sticky: hide status and navigation bars, laid out stable and fullscreen.
            window.decorView.systemUiVisibility = 5894
        }
    }
}
