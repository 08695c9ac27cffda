/*
 * Runs a callback once, just before a view's next draw, then unregisters itself. runAfterPreDraw
 * registers one listener for both pre-draw and attach-state events. onPreDraw removes both
 * registrations and runs the callback, while detaching removes them without running it. The stored
 * ViewTreeObserver is refreshed on attach because a view's observer can change.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OnPreDrawOnceListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;
    public ViewTreeObserver viewTreeObserver;
    public final Runnable callback;

    public OnPreDrawOnceListener(View view, Runnable runnable) {
        this.view = view;
        this.viewTreeObserver = view.getViewTreeObserver();
        this.callback = runnable;
    }

    public static void runAfterPreDraw(View view, Runnable runnable) {
        if (view != null) {
            OnPreDrawOnceListener onPreDrawOnceListener = new OnPreDrawOnceListener(view, runnable);
            view.getViewTreeObserver().addOnPreDrawListener(onPreDrawOnceListener);
            view.addOnAttachStateChangeListener(onPreDrawOnceListener);
            return;
        }
        // A null view is reported through NullReporter, and no listener is registered.
        NullReporter.report("view == null");
    }

    @Override
    public final boolean onPreDraw() {
        // The saved observer may no longer be alive; in that case the view's current observer is
        // used for removal.
        if (this.viewTreeObserver.isAlive()) {
            this.viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
        this.callback.run();
        // Returning true lets the current draw go ahead.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.viewTreeObserver = view.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        if (this.viewTreeObserver.isAlive()) {
            this.viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }
}
