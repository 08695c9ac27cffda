/*
 * Thin static wrappers over platform window-inset calls. They switch the status bar and navigation
 * bar appearance between light and default, set insets on a builder, and build inset animations
 * and bounds.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper3 {
    public static void setLightStatusBars(WindowInsetsController ctrl) {
        // `setSystemBarsAppearance(appearance, mask)` changes only the masked bits. 8 is
        // `APPEARANCE_LIGHT_STATUS_BARS`, so this sets that bit.
        ctrl.setSystemBarsAppearance(8, 8);
    }

    public static void clearLightStatusBars(WindowInsetsController ctrl) {
        // Passing 0 under mask 8 clears the light status bar bit and leaves the other appearance
        // bits alone.
        ctrl.setSystemBarsAppearance(0, 8);
    }

    public static void setLightNavigationBars(WindowInsetsController ctrl) {
        // 16 is `APPEARANCE_LIGHT_NAVIGATION_BARS`.
        ctrl.setSystemBarsAppearance(16, 16);
    }

    public static void clearLightNavigationBars(WindowInsetsController ctrl) {
        ctrl.setSystemBarsAppearance(0, 16);
    }

    public static void setInsets(WindowInsets.Builder builder, int types, Insets insets) {
        builder.setInsets(types, insets);
    }

    public static void noOp() {
    }

    public static WindowInsetsAnimation createAnimation(int types, Interpolator interpolator, long duration) {
        return new WindowInsetsAnimation(types, interpolator, duration);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
}
