/*
 * Static pass-throughs to two PopupWindow setters, one for epicenter bounds and one for screen
 * clipping.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupWindowHelper2 {
    public static void setEpicenterBounds(PopupWindow popupWindow, Rect rect) {
        popupWindow.setEpicenterBounds(rect);
    }

    public static void setClippedToScreen(PopupWindow popupWindow, boolean clippedToScreen) {
        popupWindow.setIsClippedToScreen(clippedToScreen);
    }
}
