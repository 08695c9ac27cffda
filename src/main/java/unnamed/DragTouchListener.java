/*
 * A touch listener that turns raw screen drag coordinates into per-move deltas and a running
 * total, reported through the onDown, onMove and onUp callbacks.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DragTouchListener implements View.OnTouchListener {
    /**
     * The last raw position seen, not only the down point, since each move overwrites it.
     */
    public float downX;
    public float downY;
    public float totalDx;
    public float totalDy;
    public final Function0 onDown;
    public final Function2 onMove;
    public final Function2 onUp;

    public DragTouchListener(Function0 onDown, Function2 onMove, Function2 onUp) {
        this.onDown = onDown;
        this.onMove = onMove;
        this.onUp = onUp;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int actionMasked = event.getActionMasked();
        // Action 0 is ACTION_DOWN; the totals are reset before onDown runs.
        if (actionMasked == 0) {
            this.downX = event.getRawX();
            this.downY = event.getRawY();
            this.totalDx = 0.0f;
            this.totalDy = 0.0f;
            this.onDown.invoke();
            return true;
        }
        // ACTION_MOVE gives the delta since the previous event. For example, down at x 100 then
        // moves to 110 and 125 give onMove dx 10 and 15, and a total of 25.
        if (actionMasked == 2) {
            float dx = event.getRawX() - this.downX;
            float dy = event.getRawY() - this.downY;
            this.downX = event.getRawX();
            this.downY = event.getRawY();
            this.totalDx += dx;
            this.totalDy += dy;
            this.onMove.invoke(dx, dy);
            return true;
        }
        // ACTION_UP (1) or ACTION_CANCEL (3) report the totals gathered since the down event.
        if (actionMasked == 1 || actionMasked == 3) {
            this.onUp.invoke(this.totalDx, this.totalDy);
        }
        // Returns true for every action, so the listener consumes all touches on the view.
        return true;
    }
}
