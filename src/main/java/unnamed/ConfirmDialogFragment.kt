/*
 * Shows a confirmation dialog whose title, message and button labels come from the fragment
 * arguments, either as string resource ids or as literal text. onCreate must run first: it copies
 * the arguments into the fields, then onCreateDialog resolves the ids into text and builds the
 * alert from whatever slots end up non-null. A zero or missing id counts as absent.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import unnamed.MaterialAlertDialogBuilder
import com.rennovel.vlogger.R

class ConfirmDialogFragment : DismissibleDialogFragment() {
    var titleText: String? = null
    var messageText: String? = null
    var posButtonText: String? = null
    var negButtonText: String? = null
    var posListener: DialogInterface.OnClickListener? = null
    var negListener: DialogInterface.OnClickListener? = null

    var titleId: Int? = null
    var messageId: Int? = null
    var posButtonId: Int? = null
    var negButtonId: Int? = null
    private var cancelable = true

    var styleResId = R.style.ThemeOverlay_VLogger_Dialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext(), styleResId)
        // For each slot, a non-null id replaces any literal text. For example, titleId R.string.x
        // together with titleText "Hi" shows the resource string, while titleId 0 becomes null in
        // onCreate and keeps "Hi".
        titleText = titleId?.let { getString(it) } ?: titleText
        messageText = messageId?.let { getString(it) } ?: messageText
        posButtonText = posButtonId?.let { getString(it) } ?: posButtonText
        negButtonText = negButtonId?.let { getString(it) } ?: negButtonText
        titleText?.let { builder.setTitle(it) }
        messageText?.let { builder.setMessage(it) }
        // A button is added only when its label is non-null; its listener may still be null.
        posButtonText?.let { builder.setPositiveButton(it, posListener) }
        negButtonText?.let { builder.setNegativeButton(it, negListener) }
        setCancelable(cancelable)
        return builder.create()
    }

    // A missing or zero resource id counts as absent
    fun getIntOrNull(key: String): Int? = arguments?.getInt(key).let { if (it == 0) null else it }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogTag = arguments?.getString("dialogName") ?: ConfirmDialogFragment::class.java.simpleName
        titleId = getIntOrNull("titleId")
        messageId = getIntOrNull("messageId")
        posButtonId = getIntOrNull("posButtonId")
        negButtonId = getIntOrNull("negButtonId")
        titleText = arguments?.getString("titleText")
        messageText = arguments?.getString("messageText")
        posButtonText = arguments?.getString("posButtonText")
        negButtonText = arguments?.getString("negButtonText")
        // persistent comes from DismissibleDialogFragment; with no arguments or no key it stays
        // false.
        persistent = arguments?.getBoolean("ignoreLinkedPage") ?: false
        // When there are no arguments, or the key is missing, cancelable stays true.
        arguments?.let { cancelable = it.getBoolean("cancelable", true) }
        // A zero or missing style id keeps the default dialog theme overlay.
        getIntOrNull("styleResId")?.let { styleResId = it }
    }
}
