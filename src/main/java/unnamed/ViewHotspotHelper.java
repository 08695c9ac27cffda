/*
 * Moves a view's drawable hotspot to the given x and y coordinates through
 * View.drawableHotspotChanged.
 */
package unnamed;

import android.view.View;

public abstract class ViewHotspotHelper {
    public static void updateHotspot(View view, float f, float f2) {
        view.drawableHotspotChanged(f, f2);
    }
}
