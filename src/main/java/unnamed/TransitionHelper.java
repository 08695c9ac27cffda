/*
 * Static wrappers for two newer platform calls.
 */
package unnamed;

import android.app.ActivityOptions;

import com.google.android.material.search.SearchBar;

public abstract class TransitionHelper {
    public static ActivityOptions withBackgroundStartAllowed(ActivityOptions activityOptions) {
        // Mode 1 is the platform value that allows background activity starts.
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static void setHandwritingOffsets(SearchBar searchBar, float f, float f2) {
        // Only the left and right offsets are set; top and bottom stay 0.
        searchBar.setHandwritingBoundsOffsets(f, 0.0f, f2, 0.0f);
    }
}
