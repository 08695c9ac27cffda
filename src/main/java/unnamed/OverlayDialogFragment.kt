package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import com.rennovel.vlogger.R

class OverlayDialogFragment : aw4() {
    var contentView: ViewGroup? = null
    var dimAmount: Float? = null
    var cancelable: Boolean = true

    override fun g(bundle: Bundle?): Dialog {
        val builder = va8(requireContext(), R.style.ThemeOverlay_VLogger_Dialog)
        builder.f(contentView)
        // cancelable is read only here, so set it before the dialog is created.
        h(cancelable)
        if (contentView == null) {
            f(false, false)
        }
        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        val alpha = dimAmount
        if (alpha != null) {
            // This runs in onStart, once the dialog window exists. A null dimAmount leaves the
            // window's dim unchanged.
            m?.window?.setDimAmount(alpha.toFloat())
        }
    }
}
