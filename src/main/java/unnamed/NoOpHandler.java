/*
 * Empty ServiceCallbacks base in which all four callbacks do nothing. onStart and onStop are
 * final, while onProgress and onAvailabilityChanged may be overridden.
 */
package unnamed;

import android.content.Context;

public abstract class NoOpHandler implements ServiceCallbacks {
    @Override
    public final void onStart() {
    }

    @Override
    public void onProgress(int progress, int max) {
    }

    @Override
    public void onAvailabilityChanged(Context context, boolean available) {
    }

    @Override
    public final void onStop() {
    }
}
