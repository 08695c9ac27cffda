/*
 * Runs a cleanup action when the watched view is detached from its window, and unregisters itself
 * first so a later attach and detach of the same view does not run the action again.
 */
package unnamed;

import android.view.View;

public final class DetachCleanupListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final fza cleanup;

    public DetachCleanupListener(View view, fza cleanup) {
        this.view = view;
        this.cleanup = cleanup;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        this.view.removeOnAttachStateChangeListener(this);
        this.cleanup.x();
    }
}
