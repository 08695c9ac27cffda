/*
 * Static helpers that forward to View's window-insets methods. They apply insets to the view
 * itself, dispatch them down the view hierarchy, and request a new insets pass.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static WindowInsets applyInsetsDefault(View view, WindowInsets windowInsets) {
        return view.onApplyWindowInsets(windowInsets);
    }

    public static WindowInsets dispatchApplyInsets(View v, WindowInsets windowInsets) {
        int ignored = dve.a;
        return v.dispatchApplyWindowInsets(windowInsets);
    }

    public static void requestInsets(View view) {
        view.requestApplyInsets();
    }
}
