/*
 * Runnable with two behaviors chosen by kind. Kind 0 asks the parent of listener.d to stop
 * intercepting touch events, and does nothing when there is no parent. Any other kind calls
 * listener.a(). Then, only if the view is enabled, not long-clickable and listener.c() returns
 * true, it disallows parent interception, sends the view a cancel event and sets listener.g.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class ForwardingListenerRunnable implements Runnable {
    public final byte kind;
    public final androidx.appcompat.widget.g listener;

    public ForwardingListenerRunnable(androidx.appcompat.widget.g listener, byte kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ViewParent parent = this.listener.d.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            }
            default: {
                this.listener.a();
                View src = this.listener.d;
                if (src.isEnabled() && !src.isLongClickable()) {
                    if (listener.c()) {
                        src.getParent().requestDisallowInterceptTouchEvent(true);
                        long now = SystemClock.uptimeMillis();
                        // Cancel the touch sequence on the source view
                        MotionEvent event = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
                        src.onTouchEvent(event);
                        // The obtained event goes back to the pool and must not be used
                        // afterwards.
                        event.recycle();
                        this.listener.g = true;
                    }
                }
                return;
            }
        }
    }
}
