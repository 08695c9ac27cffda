/*
 * Returns, as the navigation bar height, the pixel gap between the display's full physical height
 * and the bottom of the window's visible frame.
 */
package unnamed;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Window;

public final class NavigationBarHeightHelper {

   public static final NavigationBarHeightHelper INSTANCE;

   static {
      INSTANCE = new NavigationBarHeightHelper();
   }

   public final int getNavigationBarHeight(Window window0) {
      DisplayMetrics dm = new DisplayMetrics();
      // getRealMetrics gives the full display height, including areas taken by system bars.
      window0.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
      int usableHeight = dm.heightPixels;
      Rect rect = new Rect();
      window0.getDecorView().getWindowVisibleDisplayFrame(rect);
      int bottom = rect.bottom;

      // With real display height 2100 and frame bottom 1980, this returns 120.
      return usableHeight - bottom;
   }
}
