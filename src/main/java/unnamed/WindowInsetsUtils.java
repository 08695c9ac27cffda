/*
 * View helpers: one wraps the root window insets in q8f, and the other forwards scroll-indicator
 * bits to the view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsUtils {
    public static q8f getWindowInsetsCompat(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        q8f insets = q8f.h(null, rootWindowInsets);
        n8f impl = insets.a;
        impl.t(insets);
        impl.d(view.getRootView());
        return insets;
    }

    public static void applyScrollIndicators(View view, int i, int i2) {
        // Only indicator bits set in the mask i2 change; the rest keep their state.
        view.setScrollIndicators(i, i2);
    }
}
