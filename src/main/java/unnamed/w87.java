/*
 * Relays window insets from a view into the w8f holder in c while inset animations run. A stores
 * each dispatched insets object in f and applies it at once unless the flags show an animation. c
 * sets both d and e, e clears d, and b clears both and applies the saved insets if the animation's
 * a.b() is positive. run is the deferred path that A posts on API 30, and it applies the saved
 * insets only while d is still set.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class w87 extends de6 implements Runnable, i99, View.OnAttachStateChangeListener {
    public boolean d;
    public boolean e;
    public q8f f;
    public final w8f c;

    public w87(w8f c) {
        super(!c.t ? 1 : 0);
        this.c = c;
    }

    @Override
    public final q8f A(View view, q8f insets) {
        // Save last dispatched insets
        this.f = insets;
        w8f holder = this.c;
        uje animationInsets = holder.r;
        n8f impl = insets.a;
        animationInsets.f(gbg.f(impl.g(8)));
        if (d) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                // The saved insets are applied after the first animation frame, see run().
                view.post(this);
            }
        } else if (!e) {
            // Neither flag is set, so holder.s is updated from impl.g(8) and the whole insets
            // object goes to w8f.b immediately.
            holder.s.f(gbg.f(impl.g(8)));
            w8f.b(holder, insets);
        }
        // When holder.t is set, both A and d return q8f.b instead of the received insets.
        if (holder.t) {
            return q8f.b;
        }
        return insets;
    }

    @Override
    public final void b(a8f animation) {
        d = false;
        e = false;
        q8f insets = this.f;
        if (animation.a.b() > 0L && insets != null) {
            n8f impl = insets.a;
            w8f holder = this.c;
            holder.s.f(gbg.f(impl.g(8)));
            holder.r.f(gbg.f(impl.g(8)));
            w8f.b(holder, insets);
        }
        // f is cleared even when nothing was applied, so a later run() finds no saved insets.
        this.f = null;
    }

    @Override
    public final void c(a8f animation) {
        d = true;
        e = true;
    }

    @Override
    public final q8f d(q8f insets, List runningAnimations) {
        w8f holder = this.c;
        w8f.b(holder, insets);
        if (holder.t) {
            return q8f.b;
        }
        return insets;
    }

    @Override
    public final mo7 e(a8f animation, mo7 bounds) {
        d = false;
        return bounds;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {}

    @Override
    public final void run() {
        // Applies the last received insets after the first animation frame.
        if (d) {
            d = false;
            e = false;
            q8f insets = this.f;
            if (insets != null) {
                w8f holder = this.c;
                holder.s.f(gbg.f(insets.a.g(8)));
                w8f.b(holder, insets);
                this.f = null;
            }
        }
    }
}
