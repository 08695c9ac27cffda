/*
 * Drives a View's property animator through a weak reference, so holding this object does not keep
 * the view alive. Each method fetches the view first and does nothing once it has been collected.
 * Otherwise it sets alpha, translationY, duration or an end listener on view.animate(), or cancels
 * it.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class jwe {
    public final WeakReference a;

    public jwe(View view) {
        this.a = new WeakReference(view);
    }

    public final void a(float f) {
        View view = (View) this.a.get();
        if (view != null) {
            view.animate().alpha(f);
        }
    }

    public final void b() {
        View view = (View) this.a.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void c(long duration) {
        View view = (View) this.a.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public final void d(mwe onEnd) {
        View view = (View) this.a.get();
        if (view != null) {
            if (onEnd != null) {
                // A non-null onEnd is wrapped in a q3e together with the view and dispatch byte 1;
                // passing null removes any listener set earlier.
                view.animate().setListener(new q3e(onEnd, view, (byte) 1));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void e(float f) {
        View view = (View) this.a.get();
        if (view != null) {
            view.animate().translationY(f);
        }
    }
}
