/*
 * On each event, marks the callback active only while the node is attached and its view has
 * focusable content. It then reports where the focused view sits relative to this view.
 */
package unnamed;

import android.view.View;

public final class FocusAccessibilityDelegate extends ModifierNode implements EventHandler {
    @Override
    public final void dispatchEvent(FrameCallback2 frameCallback2) {
        View node = TypeUtils.requireView(this);
        frameCallback2.setActive(this.node.isAttached && TypeUtils.requireView(this).hasFocusable());
        View focus = node.findFocus();
        if (focus != null) {
            frameCallback2.onEvent(FocusSearchHelper.relativeRect(focus, node));
        }
    }
}
