/*
 * Colors come from each BarStyle: mode 0 makes the bar color 0, otherwise darkColor or lightColor
 * is chosen by the matching flag. After the colors, a controller chosen by SDK level receives the
 * inverted icon flags.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

// Applies status and navigation bar colors and icon appearance to a window,
// choosing the insets controller implementation by API level.
public class WindowBarStyler extends DisplayCutoutHelper {
  @Override
  public void applyBarStyles(BarStyle statusStyle, BarStyle navStyle, Window window, View view,
                boolean statusDarkIcons, boolean navDarkIcons) {
    // These getClass calls null-check every argument before the window is changed.
    statusStyle.getClass();
    navStyle.getClass();
    byte navMode = navStyle.mode;
    window.getClass();
    view.getClass();
    ComposeUtils10.setLightStatusBar(window, false);
    // For example, a status style with mode 1 and statusDarkIcons true uses darkColor.
    window.setStatusBarColor(statusStyle.mode == 0 ? 0 : statusDarkIcons ? statusStyle.darkColor : statusStyle.lightColor);
    window.setNavigationBarColor(navMode == 0 ? 0 : navDarkIcons ? navStyle.darkColor : navStyle.lightColor);
    ViewHelpers.disableStatusBarContrastEnforcement(window);
    // Contrast enforcement stays on only when the navigation style's mode is 0.
    window.setNavigationBarContrastEnforced(navMode == 0);
    DelegatingAdapter adapter = new DelegatingAdapter(view);
    ToggleStateBase controller;
    // API 35 and above and API 30 to 34 each get their own controller; below 30 the legacy one is
    // used.
    if (Build.VERSION.SDK_INT >= 35) {
      controller = new Api35InsetsController(window, adapter);
    } else if (Build.VERSION.SDK_INT >= 30) {
      controller = new InsetsControllerImpl(window, adapter);
    } else {
      controller = new LegacyInsetsController(window, adapter);
    }
    // Both flags are inverted; for example, statusDarkIcons true passes false to setVisible.
    controller.setVisible(!statusDarkIcons);
    controller.setEnabled(!navDarkIcons);
  }
}
