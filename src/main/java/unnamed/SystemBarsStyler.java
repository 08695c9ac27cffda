/*
 * Base for window stylers: subclasses supply applyWindowStyle. applySystemBarColors colours the
 * status and navigation bars from two light/dark pairs, then sets two flags on an insets
 * controller chosen by API level. All four object arguments must be non-null, since getClass()
 * fails fast on null.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class SystemBarsStyler {
    public abstract void applyWindowStyle(Window window);

    public void applySystemBarColors(BarColorPair statusBar, BarColorPair navBar, Window window, View view, boolean isStatusBarDark, boolean isNavBarDark) {
        StructuredWriter insetsController;
        statusBar.getClass();
        navBar.getClass();
        window.getClass();
        view.getClass();
        // Cleared before the colours are set, whatever the flags say.
        ComposeUtils10.setLightStatusBar(window, false);
        // A dark flag selects the pair's dark colour, a false flag the light one.
        window.setStatusBarColor(isStatusBarDark ? statusBar.dark : statusBar.light);
        window.setNavigationBarColor(isNavBarDark ? navBar.dark : navBar.light);
        DelegatingAdapter delegatingAdapter = new DelegatingAdapter(view);
        // Picks the controller class for API 35 and up, for 30 to 34, or for older releases.
        if (Build.VERSION.SDK_INT >= 35) {
            insetsController = new InsetsControllerApi35(window, delegatingAdapter);
        } else if (Build.VERSION.SDK_INT >= 30) {
            insetsController = new InsetsControllerImpl(window, delegatingAdapter);
        } else {
            insetsController = new LegacyInsetsController(window, delegatingAdapter);
        }
        // Each flag is passed negated, so a dark bar turns its controller flag off.
        insetsController.setVisible(!isStatusBarDark);
        insetsController.setEnabled(!isNavBarDark);
    }
}
