/*
 * Reacts to focus changes on several views. The byte given at construction decides how the shared
 * target is cast and what is done: leave script edit mode and hide a hint, call into two Material
 * text field objects, or check a login code. The boolean passed to onFocusChange is true when the
 * view gains focus.
 */
package unnamed

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textfield.b
import com.google.android.material.textfield.d
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.view.fragment.TextCodeLoginFragment
import java.util.regex.Pattern

/** Focus listener shared by several views; [kind] selects the behaviour applied to [target]. */
class FocusChangeHandler(
    kind: Byte,
    target: Any,
) : View.OnFocusChangeListener {

    private val kind: Byte = kind
    private val target: Any = target

    override fun onFocusChange(view: View, event: Boolean) {
        // Kinds 0 to 2 have their own branches; every other value treats the target as a
        // TextCodeLoginFragment.
        when (kind) {
            0.toByte() -> {
                val bridge = target as ScriptEditFragment
                // Runs only when focus is gained; visibility 8 is View.GONE.
                if (event) {
                    if (bridge.scriptViewModel.editMode.value == true) {
                        bridge.scriptViewModel.updateEditMode(false)
                    }
                    bridge.showSampleProjectDialog(null)
                    bridge.binding.hintView.setVisibility(8)
                }
            }
            1.toByte() -> {
                val bridge = target as b
                // Runs on both gaining and losing focus.
                bridge.s(bridge.t())
            }
            2.toByte() -> {
                val bridge = target as d
                // The new focus state is stored before p() runs, and the two further steps happen
                // only when focus is lost.
                bridge.l = event
                bridge.p()
                if (!event) {
                    bridge.s(false)
                    bridge.m = false
                }
            }
            else -> {
                val fragment = target as TextCodeLoginFragment
                val dialogVipBenefitBinding = fragment.binding
                val codeValue = (dialogVipBenefitBinding.codeInput as TextInputEditText).text.toString()
                // When focus is lost, an empty code gets no error, while a non-empty one such as
                // 12345 gets the error text. Gaining focus always clears the error.
                if (!event) {
                    if (codeValue.length > 0) {
                        // The code must be exactly six digits
                        if (!Pattern.compile("^[0-9]{6}$").matcher(codeValue).find()) {
                            (fragment.binding.codeLayout as TextInputLayout).setError(
                                fragment.getString(R.string.login_text_code_error_text),
                            )
                        }
                    }
                } else {
                    (fragment.binding.codeLayout as TextInputLayout).setError(null as CharSequence?)
                }
            }
        }
    }
}
