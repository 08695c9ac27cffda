/*
 * Callback interface that receives the view and the raw MotionEvent for each touch, so its owner
 * can react to changes in press state.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Told of every touch event on a TouchStateImageView (the beauty panel's compare button), whether
 * or not the view's own touch listener handled it.
 */
public interface TouchStateListener {
    void onTouchStateChanged(View view, MotionEvent event);
}
