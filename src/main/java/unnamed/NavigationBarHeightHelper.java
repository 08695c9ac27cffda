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
      window0.getWindowManager().getDefaultDisplay().getMetrics(dm);
      int usableHeight = dm.heightPixels;
      Rect rect = new Rect();
      window0.getDecorView().getWindowVisibleDisplayFrame(rect);
      int top = rect.top;
      int bottom = rect.bottom;
      // If the visible frame runs past the display height, top moves down by the overflow. With
      // height 2000 and a frame of 0..2100, top becomes 100.
      if(bottom > usableHeight) {
         top += bottom - usableHeight;
      }

      // With display height 2000 and frame top 80, this returns 1920.
      return usableHeight - top;
   }
}
