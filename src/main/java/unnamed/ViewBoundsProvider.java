/*
 * Contract for getting an Activity's visible bounds as a Rect; Companion is LogTags.INSTANCE.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface ViewBoundsProvider {
    Rect getVisibleBounds(Activity activity);

    public static final LogTags Companion = LogTags.INSTANCE;
}
