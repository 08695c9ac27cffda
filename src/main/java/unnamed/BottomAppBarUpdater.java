/*
 * update() only reads the static field BottomAppBar.u1 and discards it.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarUpdater extends ScopedStateBase {
    @Override
    public final void update() {
        final int ignored = BottomAppBar.u1;
    }
}
