/*
 * Static wrapper that returns PopupWindow.getMaxAvailableHeight for an anchor view, a vertical
 * offset and an ignore-bottom-decorations flag.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupWindowHelper {
    public static int maxAvailableHeight(final PopupWindow popupWindow, final View view, final int n, final boolean b) {
        return popupWindow.getMaxAvailableHeight(view, n, b);
    }
}
