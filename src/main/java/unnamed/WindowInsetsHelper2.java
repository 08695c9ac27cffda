/*
 * Window inset helpers on one shared instance, built on the WindowMetrics and fit-insets APIs
 * added in Android API level 30. getUsableHeight reads the current window metrics, and the two
 * apply methods forward flags to the layout parameters.
 */
package unnamed;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

public final class WindowInsetsHelper2 {
   public static final WindowInsetsHelper2 instance = new WindowInsetsHelper2();

   // Window height minus the top and bottom system bars
   public final int getUsableHeight(Window window) {
      WindowMetrics metrics = window.getWindowManager().getCurrentWindowMetrics();
      Insets insets = metrics.getWindowInsets().getInsets(WindowInsets.Type.systemBars());
      // For example, bounds height 2400 with insets top 80 and bottom 48 gives 2400 - 128 = 2272.
      int barsHeight = insets.top + insets.bottom;
      return metrics.getBounds().height() - barsHeight;
   }

   public final void applyFitInsetsSides(WindowManager.LayoutParams params, int sides) {
      params.setFitInsetsSides(sides);
   }

   public final void applyFitInsetsTypes(WindowManager.LayoutParams params, int types) {
      params.setFitInsetsTypes(types);
   }
}
