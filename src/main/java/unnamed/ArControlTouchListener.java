/*
 * Touch listener whose result does not depend on its mode byte: every branch returns true, so any
 * view it is attached to reports every touch event as consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.rennovel.vlogger.android.view.control.ARControlView;

public final class ArControlTouchListener implements View.OnTouchListener {
    public final byte mode;

    public ArControlTouchListener(byte b) {
        this.mode = b;
    }

    @Override
    public final boolean onTouch(View it, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0: {
                int none = ARControlView.NONE;
                return true;
            }
            default:
                return true;
        }
    }
}
