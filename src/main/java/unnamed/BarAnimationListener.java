/*
 * Forwards value-animator updates to one of two owners depending on the mode. Mode 0 applies the
 * animated float to the AppBarLayout's qb8 background and, when the bar's v drawable is also a
 * qb8, to that drawable too. Any other mode calls a() on the owner as an androidx.appcompat.app.e.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;

public final class BarAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final byte mode;
    public final Object owner;
    public final Object drawable;

    public BarAnimationListener(Object owner, Object drawable, byte modeIn) {
        this.mode = modeIn;
        this.owner = owner;
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.mode) {
            case 0:
                AppBarLayout appBarLayout = (AppBarLayout) this.owner;
                qb8 background = (qb8) this.drawable;
                int i = AppBarLayout.z;
                // The animator must produce Float values, or this cast fails.
                float floatValue = (Float) animation.getAnimatedValue();
                background.l(floatValue);
                Drawable drawable = appBarLayout.v;
                if (drawable instanceof qb8) {
                    ((qb8) drawable).l(floatValue);
                }
                // When r is empty the update ends normally; an element in r ends it with the
                // exception built by castFailure.
                Iterator it = appBarLayout.r.iterator();
                if (it.hasNext()) {
                    throw ObfuscationHelpers.castFailure(it);
                }
                return;
            default:
                ((androidx.appcompat.app.e) (nwe) this.owner).a();
                return;
        }
    }
}
