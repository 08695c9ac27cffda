/*
 * Holds one shared margin-params object with every margin zero, and a recursive test of whether
 * any ViewGroup in a view tree has a LayoutTransition changing layout.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutTransitionUtil {
    public static final ViewGroup.MarginLayoutParams EMPTY_MARGINS;

    static {
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the params fill the parent in both
        // directions.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -1);
        EMPTY_MARGINS = marginLayoutParams;
        marginLayoutParams.setMargins(0, 0, 0, 0);
    }

    public static boolean isLayoutChanging(View view) {
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
        if (layoutTransition != null && layoutTransition.isChangingLayout()) {
            return true;
        }
        // The search is depth-first and returns at the first match; a plain View that is not a
        // ViewGroup counts as false.
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (isLayoutChanging(viewGroup.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }
}
