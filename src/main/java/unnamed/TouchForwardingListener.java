/*
 * Puts TouchStateImageView's state tracking in front of a delegate touch listener.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.rennovel.vlogger.android.view.TouchStateImageView;

// Forwards the touch to the delegate; when the delegate does not handle it,
// the image view's touch-state listener gets it instead.

public final class TouchForwardingListener implements View.OnTouchListener {

    public final TouchStateImageView imageView;

    public final View.OnTouchListener delegate;

    public TouchForwardingListener(TouchStateImageView imageView,
            View.OnTouchListener delegate) {
        this.imageView = imageView;
        this.delegate = delegate;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        TouchStateImageView imageView = this.imageView;
        // Runs for every event, before the delegate and whether or not the delegate handles it.
        TouchStateImageView.dispatchState(imageView, event);
        boolean handled = this.delegate.onTouch(view, event);
        if (!handled) {
            TouchStateListener onTouchStateListener = imageView.onTouchStateListener;
            if (onTouchStateListener != null) {
                onTouchStateListener.onTouchStateChanged(view, event);
                // Returning true marks the event as handled once the fallback listener has seen
                // it. With no fallback, the delegate's false is returned.
                return true;
            }
        }
        return handled;
    }
}
