/*
 * Two static wrappers that apply fixed settings to a WindowInsetsController: one calls
 * setSystemBarsAppearance with zero values, the other sets the bars behavior to constant 2.
 */
package unnamed;

import android.view.WindowInsetsController;

public abstract class SystemBarsControllerHelper {
    public static void clearSystemBarsAppearance(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }

    public static void setTransientBarsBehavior(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(2);
    }
}
