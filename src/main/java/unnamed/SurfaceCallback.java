/*
 * Receives lifecycle events for a SessionState. Subclasses must handle create, destroy, pause and
 * resume, while prepare, start, stop and surface changes default to doing nothing.
 */
package unnamed;

import android.view.Surface;

public abstract class SurfaceCallback {
    public abstract void onCreate(SessionState session);

    public abstract void onDestroy(SessionState session);

    public abstract void onPause(SessionState session);

    public abstract void onResume(SessionState session);

    public void onPrepare(SessionState session) {
    }

    public void onStart(SessionState session) {
    }

    public void onStop(SessionState session) {
    }

    public void onSurfaceChanged(SessionState session, Surface surface) {
    }
}
