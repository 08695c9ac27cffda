/*
 * Static helpers that read and set whether an AbsListView's selected child view is enabled,
 * forwarding each call directly to the view.
 */
package unnamed;

import android.widget.AbsListView;

public abstract class AbsListViewSelection {
    public static boolean isSelectedChildViewEnabled(AbsListView view) {
        return view.isSelectedChildViewEnabled();
    }

    public static void setSelectedChildViewEnabled(AbsListView view, boolean z) {
        view.setSelectedChildViewEnabled(z);
    }
}
