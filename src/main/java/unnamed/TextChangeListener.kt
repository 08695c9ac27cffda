/*
 * Routes Android text-change callbacks according to a type byte chosen at construction. Type 0
 * treats the target as a TextInputFragment, type 1 as an InputCodeView, and any other value as a
 * TextInputForm. For fragments and forms, onTextChanged copies the focused field's text into the
 * content view model and marks the editor as modified. For the input-code view, afterTextChanged
 * logs the finished text and passes its uppercase form to InputCodeView.handleChanged.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.rennovel.vlogger.android.view.InputCodeView
import java.util.Locale

class TextChangeListener(
    type: Byte, target: Any
) : TextWatcher {
    // 0: TextInputFragment
    // 1: InputCodeView
    // otherwise: TextInputForm
    val type: Byte
    val target: Any

    init {
        this.type = type
        this.target = target
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        when (type) {
            0.toByte() -> {
                // The cast throws ClassCastException if a type-0 listener was built with any other
                // target.
                val fragment = target as TextInputFragment
                // Only user edits in the focused field are pushed to the view models
                if (fragment.binding.textInput.isFocused) {
                    fragment.contentViewModel().updateText(fragment.binding.textInput.text.toString())
                    fragment.editorViewModel().setModified(true)
                }
            }

            // Input-code views are handled only once the edit completes, in afterTextChanged.
            1.toByte() -> {}

            else -> {
                val form = target as TextInputForm
                // The cast assumes the form's textInput is a TextInputEditText; any other view
                // type fails here.
                if ((form.binding.textInput as TextInputEditText).isFocused) {
                    form.contentViewModel.updateText((form.binding.textInput as TextInputEditText).text.toString())
                    form.editorViewModel.setModified(true)
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (type) {
            1.toByte() -> {
                val text = s?.toString()
                LogUtils.logValue("input code ", text, InputCodeView.TAG)
                InputCodeView.handleChanged(
                    target as InputCodeView,
                    text?.uppercase(Locale.ROOT)
                )
            }

            else -> {}
        }
    }
}
