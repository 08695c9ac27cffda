/*
 * Keeps the login button enabled only while the phone number field and the verification code field
 * both hold valid text. One watcher class serves both fields. The mode byte says which field it is
 * attached to, so the edited text comes from the editable and the other field's text is read from
 * the fragment binding.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.rennovel.vlogger.android.view.fragment.TextCodeLoginFragment
import java.util.regex.Pattern

class LoginFormTextWatcher(
    private val fragment: TextCodeLoginFragment,
    private val mode: Byte,
) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        // Mode 0 reads the code from binding.panel; every other mode reads the phone number from
        // binding.logger.
        when (this.mode) {
            // Phone number edited: enable when phone and code are both valid
            0 -> {
                val button = fragment.binding.primaryButton as MaterialButton
                // The phone pattern accepts an optional +86 or 86 prefix, then 1, a digit from 3
                // to 9 and nine more digits. So 13812345678 and +8613812345678 pass, and
                // 12812345678 fails. Both patterns are anchored, so find must match the whole
                // text, and they are compiled again on every edit.
                button.isEnabled =
                    Pattern.compile("^((\\+86)|(86))?1[3-9][0-9]{9}\$").matcher(editable.toString()).find() &&
                        Pattern.compile("^[0-9]{6}\$").matcher(
                            (fragment.binding.panel as TextInputEditText).text.toString()
                        ).find()
            }

            // Verification code edited: enable when code and phone are both valid
            else -> {
                val button = fragment.binding.primaryButton as MaterialButton
                button.isEnabled =
                    Pattern.compile("^[0-9]{6}\$").matcher(editable.toString()).find() &&
                        Pattern.compile("^((\\+86)|(86))?1[3-9][0-9]{9}\$").matcher(
                            (fragment.binding.logger as TextInputEditText).text.toString()
                        ).find()
            }
        }
    }
}
