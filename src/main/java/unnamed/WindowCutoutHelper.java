/*
 * Sets a window's display cutout mode to 3, which is LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS.
 */
package unnamed;

import android.view.Window;

public final class WindowCutoutHelper extends WindowBarStyler {
   @Override
   public void applyWindowStyle(Window w) {
      w.getAttributes().layoutInDisplayCutoutMode = 3;
   }
}
