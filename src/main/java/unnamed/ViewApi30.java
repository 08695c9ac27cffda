/*
 * Static wrappers around three View methods. setStateDescription and getStateDescription need API
 * level 30, and dispatchApplyWindowInsets returns the view's result.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewApi30 {
    public static void setStateDescription(View view, CharSequence charSequence) {
        view.setStateDescription(charSequence);
    }

    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }

    public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets windowInsets) {
        return view.dispatchApplyWindowInsets(windowInsets);
    }
}
