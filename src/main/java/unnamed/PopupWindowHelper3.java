/*
 * Forwards the touch-modal flag straight to the given PopupWindow's own setTouchModal.
 */
package unnamed;

import android.widget.PopupWindow;

public abstract class PopupWindowHelper3 {
    public static void setTouchModal(PopupWindow popupWindow, boolean touchModal) {
        popupWindow.setTouchModal(touchModal);
    }
}
