/*
 * Builds the dialog for renaming a cloud video. It uses a themed builder with a title, a confirm
 * button and a cancel button. The content layout is inflated and checked for three required child
 * views before it is attached. The clear button's listener and the prefilled text are set only
 * after that check passes. initialText must be assigned before the dialog is created, because it
 * is copied into the text field only once.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.rennovel.vlogger.R

class RenameCloudVideoDialogFragment : DialogFragment() {
    var dialogSettings: BranchFunction1? = null

    /**
     * Assigned only after all three required views are found. Reading it earlier, or after a
     * failed lookup, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ComponentHolder

    /**
     * Copied into the edit field when the dialog is built, so later changes do not reach a dialog
     * that is already showing.
     */
    var initialText: String = ""

    override fun onCreateDialog(bundle: Bundle?): Dialog? {
        val bulder = ThemedDialogBuilder(requireContext(), R.style.ThemeOverlay_VLogger_Dialog)

        bulder.setTitleCompat(
            getString(R.string.dialog_title_rename_cloud_space_video_title)
        )

        bulder.setPositiveButtonTyped(
            textRes = R.string.general_confirm,
            listener = ActionClickListener(5u.toByte(), this)
        )

        bulder.setCancelButton(null)

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_content_edit_text, null, false)
        // Id of the required child view currently looked up, reported if it is missing
        var missingId = R.id.button_clear_text
        val clearButton = ViewLookup.findChildViewById(R.id.button_clear_text, view) as MaterialButton?
        if (clearButton != null) {
            missingId = R.id.textInputEditText_text
            val editText = ViewLookup.findChildViewById(R.id.textInputEditText_text, view) as TextInputEditText?
            if (editText != null) {
                missingId = R.id.textInputLayout_text
                if (ViewLookup.findChildViewById(R.id.textInputLayout_text, view) as TextInputLayout? != null) {
                    // The layout root must be a FrameLayout, or this cast throws. The input layout
                    // is only checked for presence and is not stored in the binding.
                    val layout = view as FrameLayout
                    binding = ComponentHolder(layout, clearButton, editText, 0.toByte())
                    bulder.setViewCompat(layout)

                    (binding.second as MaterialButton).setOnClickListener(ViewClickHandler(13u.toByte(), this))

                    val editable = Editable.Factory.getInstance()
                        .newEditable(initialText)
                    (binding.third as TextInputEditText).setText(editable)

                    return bulder.create()
                }
            }
        }
        // Reached only when one of the lookups returned null; the method then returns null instead
        // of a dialog.
        ErrorHelper.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }
}
