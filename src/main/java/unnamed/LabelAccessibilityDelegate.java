/*
 * Accessibility delegate that, after the default node setup, marks the node as labeled by the
 * EditText inside its owner's input layout.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class LabelAccessibilityDelegate extends View.AccessibilityDelegate {
    public final TextFieldHelper owner;

    public LabelAccessibilityDelegate(TextFieldHelper textFieldHelper) {
        this.owner = textFieldHelper;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        // Looked up on every call, so an EditText attached after the delegate was set is still
        // used; with none, the node keeps only the default setup.
        EditText editText = this.owner.inputLayout.getEditText();
        if (editText != null) {
            accessibilityNodeInfo.setLabeledBy(editText);
        }
    }
}
