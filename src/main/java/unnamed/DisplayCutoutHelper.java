/*
 * Window styling that only sets the cutout layout mode to 1, without calling the superclass
 * version.
 */
package unnamed;

import android.view.Window;

public class DisplayCutoutHelper extends SystemBarsStyler {
    @Override
    public void applyWindowStyle(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = 1;
    }
}
