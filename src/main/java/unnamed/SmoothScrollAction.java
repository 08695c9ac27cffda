package unnamed;

import android.util.Log;
import android.view.animation.BaseInterpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A scroll request that perform applies to a RecyclerView. A non-negative targetPosition takes
 * priority, is reset to -1 and is passed to recyclerView.O. Otherwise, when pending is set, dx,
 * dy, duration and interpolator are passed to recyclerView.q1. updateCount counts successive
 * applied updates and is reset to 0 by a call with nothing pending.
 */
public final class SmoothScrollAction {
    public int dx;
    public int dy;
    public int duration;
    public int targetPosition;
    public BaseInterpolator interpolator;
    public boolean pending;
    public int updateCount;

    public final void perform(RecyclerView recyclerView) {
        int jumpTo = this.targetPosition;
        if (jumpTo >= 0) {
            this.targetPosition = -1;
            recyclerView.O(jumpTo);
            this.pending = false;
            return;
        }
        boolean changed = this.pending;
        if (changed) {
            BaseInterpolator baseInterpolator = this.interpolator;
            // An interpolator with a duration below 1 logs a warning and returns with pending
            // still set, so the next perform tries again.
            if (baseInterpolator != null && this.duration < 1) {
                Logger3.warn("If you provide an interpolator, you must set a positive duration");
                return;
            }
            int scrollDuration = this.duration;
            if (scrollDuration >= 1) {
                recyclerView.q1.b(this.dx, this.dy, scrollDuration, baseInterpolator);
                this.updateCount++;
                // For example, eleven successive applied updates with no idle call in between
                // bring updateCount to 11 and log the error, while pending is still cleared.
                if (this.updateCount > 10) {
                    Log.e(
                            "RecyclerView",
                            "Smooth Scroll action is being updated too frequently. Make sure you are not changing it unless necessary");
                }
                this.pending = false;
                return;
            }
            // Without an interpolator, a duration below 1 also warns and leaves pending set.
            Logger3.warn("Scroll duration must be a positive number");
            return;
        }
        this.updateCount = 0;
    }
}
