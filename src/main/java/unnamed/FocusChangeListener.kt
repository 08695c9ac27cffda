/*
 * Focus listener for a HostProjectEditFragment view: when it gains focus, it leaves editing mode,
 * opens the sample project dialog and hides the compose view.
 */
package unnamed

import android.view.View
import androidx.compose.ui.platform.ComposeView

internal class FocusChangeListener(private val fragment: HostProjectEditFragment, private val kind: Byte) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            // 没有焦点时
            return
        }
        // 有焦点时
        if (fragment.getProjectViewModel().editingState.value == true) {
            fragment.getProjectViewModel().setEditing(false)
        }
        HostProjectEditFragment.showSampleProjectDialog(fragment)
        val binding = fragment.binding
        val composeView = binding.composeView
        (composeView as ComposeView).visibility = View.GONE
    }
}
