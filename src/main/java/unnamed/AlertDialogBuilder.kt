/*
 * Callers set the public fields and then call build. A null resource id or text is left out of the
 * arguments entirely, so the fragment can tell an unset title or button from a set one, while
 * cancelable and themeRes are always written.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle

/**
 * Builds the app's ConfirmDialogFragment: a title, a message (a string resource or a text), up to
 * two buttons (a button appears when its text is set), their listeners, whether the dialog can be
 * cancelled, and a theme overlay. The texts and flags travel in the fragment's arguments, so the
 * dialog survives being recreated; the listeners are set on the fragment itself.
 */
class AlertDialogBuilder {
    @JvmField
    var titleRes: Int? = null

    @JvmField
    var messageRes: Int? = null

    @JvmField
    var message: String? = null

    @JvmField
    var positiveRes: Int? = null

    @JvmField
    var negativeRes: Int? = null

    /** Gets the clicks of both buttons (with the button in `which`), unless a button has its own. */
    @JvmField
    var listener: DialogInterface.OnClickListener? = null

    @JvmField
    var positiveListener: DialogInterface.OnClickListener? = null

    @JvmField
    var negativeListener: DialogInterface.OnClickListener? = null

    @JvmField
    var cancelable: Boolean = false

    /** A theme overlay for the dialog; 0 keeps the dialog's default. */
    @JvmField
    var themeRes: Int = 0

    fun build(): ConfirmDialogFragment {
        val fragment = ConfirmDialogFragment()
        val args = Bundle()
        titleRes?.let { args.putInt("titleId", it) }
        messageRes?.let { args.putInt("messageId", it) }
        // When both messageRes and message are set, both go in; this builder does not choose
        // between them.
        message?.let { args.putString("messageText", it) }
        positiveRes?.let { args.putInt("posButtonId", it) }
        negativeRes?.let { args.putInt("negButtonId", it) }
        args.putBoolean("cancelable", cancelable)
        args.putInt("styleResId", themeRes)
        // The arguments are attached before the listeners, which are plain fields on the fragment
        // rather than Bundle entries.
        fragment.arguments = args
        // A button's own listener wins over the shared one; with neither set, that button gets a
        // null listener.
        fragment.posListener = positiveListener ?: listener
        fragment.negListener = negativeListener ?: listener
        return fragment
    }
}
