/*
 * ViewPredicate that, for any view, calls w on the side sheet behavior with the stored state and
 * then reports true.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSwipeListener implements ViewPredicate {
    public final byte state;
    public final SideSheetBehavior behavior;

    public SideSheetSwipeListener(SideSheetBehavior behavior, int state) {
        this.behavior = behavior;
        // The int is narrowed to a byte, so values outside -128..127 wrap; for example, 300
        // becomes 44.
        this.state = (byte) state;
    }

    @Override
    public final boolean accepts(View view) {
        int x = SideSheetBehavior.x;
        this.behavior.w(this.state);
        return true;
    }
}
