package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.rennovel.vlogger.R

class OverlayDialogFragment : DialogFragment() {
    var contentView: ViewGroup? = null
    var dimAmount: Float? = null
    // Applied to the dialog in onCreateDialog; its setter is renamed on the JVM, since
    // DialogFragment.setCancelable has the same signature.
    @set:JvmName("setDialogCancelable")
    var cancelable: Boolean = true

    /** Whether a touch outside the content closes the dialog. */
    var touchOutsideDismiss: Boolean = true

    /** Where the window sits (a [android.view.Gravity] value); null keeps the theme's placement. */
    var gravity: Int? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_VLogger_Dialog)
        builder.setView(contentView)
        // cancelable is read only here, so set it before the dialog is created.
        isCancelable = cancelable
        if (contentView == null) {
            dismiss()
        }
        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(touchOutsideDismiss)
        gravity?.let { dialog?.window?.setGravity(it) }
        val alpha = dimAmount
        if (alpha != null) {
            // This runs in onStart, once the dialog window exists. A null dimAmount leaves the
            // window's dim unchanged.
            dialog?.window?.setDimAmount(alpha.toFloat())
        }
    }
}
