/*
 * Asks the snap helper to snap when a RecyclerView goes idle, but only if real movement happened
 * since the last idle state.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStopNotifier extends BaseScrollListener {
    public final CenterSnapHelper mSelectCallback;

    public boolean scrolled;

    public ScrollStopNotifier(final CenterSnapHelper callback) {
        mSelectCallback = callback;
        scrolled = false;
    }

    @Override
    public final void onScrollStateChanged(
            final RecyclerView changedView, final int changedState) {
        // 0 is RecyclerView.SCROLL_STATE_IDLE. The flag is cleared before snapping, so each stop
        // snaps at most once.
        if (changedState == 0) {
            if (scrolled) {
                scrolled = false;
                mSelectCallback.snapToTargetExistingView();
            }
        }
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        // Zero-delta callbacks do not arm a snap.
        if (dx == 0 && dy == 0) {
            return;
        }
        scrolled = true;
    }
}
