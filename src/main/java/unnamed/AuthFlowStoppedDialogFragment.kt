/*
 * Builds a dialog each time onCreateDialog runs, filling its text from the "message" argument and
 * giving dialogTag2 as its tag; one button with ActionClickListener code 1 is attached.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import com.rennovel.vlogger.R

class AuthFlowStoppedDialogFragment : DismissibleDialogFragment() {
    @JvmField val dialogTag2 = "AuthFlowStoppedDialog"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        persistent = false
        val va = va8(requireContext(), R.style.ThemeOverlay_VLogger_Dialog)

        va.d(R.string.dialog_tips_title)

        val args = arguments
        // Missing arguments or a missing "message" key both give an empty string, never null.
        val s = args?.getString("message") ?: ""
        va.a.f = s

        return va.c(R.string.general_confirm, ActionClickListener(1, this)).create()
    }

    override fun getDialogTag(): String {
        return dialogTag2
    }
}
