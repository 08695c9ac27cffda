/*
 * Handles clicks for VipRewardDialog. Kinds 0 and 1 only dismiss the popup. Any other kind also
 * tracks a click event and then hands the dialog's context and parent fragment manager to its
 * result callback.
 */
package unnamed

import android.view.View
import kotlin.Unit
import kotlin.jvm.functions.Function1

class DialogClickHandler(
    val dialog: VipRewardDialog,
    val kind: Byte
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (kind) {
            0.toByte() -> {
                dialog.popupDialog?.dismiss()
            }
            1.toByte() -> {
                dialog.popupDialog?.dismiss()
            }
            else -> {
                dialog.trackEvent(dialog.screenName(), "Click")
                dialog.popupDialog?.dismiss()
                val callback = dialog.onResultCallback
                // requireContext throws if the dialog is not attached, and the popup has already
                // been dismissed by then.
                val context = dialog.requireContext()
                val fm = dialog.parentFragmentManager
                callback.invoke(context, fm)
            }
        }
    }
}
