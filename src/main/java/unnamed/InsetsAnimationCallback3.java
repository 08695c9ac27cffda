/*
 * Adapts platform window-insets animation callbacks to a WindowInsetsCallback host that works with
 * InsetsAnimation wrappers. stateFor gives each platform animation one wrapper, created on first
 * sight and kept in animationMap until onEnd removes it. As a result, onPrepare, onStart,
 * onProgress and onEnd all hand the host the same object for a given animation. onProgress reuses
 * one list of running animations and passes the host an unmodifiable view of it.
 */
package unnamed;

import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback3 extends WindowInsetsAnimation.Callback {
    public final WindowInsetsCallback host;
    public List<InsetsAnimation> animations;
    public ArrayList<InsetsAnimation> liveAnimations;
    public final HashMap<WindowInsetsAnimation, InsetsAnimation> animationMap = new HashMap();

    public InsetsAnimationCallback3(WindowInsetsCallback host) {
        super(host.dispatchMode);
        this.host = host;
    }

    public final InsetsAnimation stateFor(WindowInsetsAnimation animation) {
        InsetsAnimation compat = this.animationMap.get(animation);
        if (compat == null) {
            compat = new InsetsAnimation(0, null, 0L);
            // On API 30 and above the new wrapper's impl points at the platform animation; below
            // that, impl is not assigned here.
            if (Build.VERSION.SDK_INT >= 30) {
                compat.impl = new WindowInsetsAnimationWrapper(animation);
            }
            this.animationMap.put(animation, compat);
        }
        return compat;
    }

    public final void onEnd(WindowInsetsAnimation animation) {
        this.host.onEnd(this.stateFor(animation));
        // The wrapper is removed only after the host call, so the host still receives the same
        // object it saw earlier.
        this.animationMap.remove(animation);
    }



    public final void onPrepare(WindowInsetsAnimation animation) {
        this.host.onPrepare(this.stateFor(animation));
    }

    public final WindowInsets onProgress(WindowInsets insets, List list) {
        ArrayList<InsetsAnimation> ste = this.liveAnimations;
        if (ste == null) {
            this.liveAnimations = new ArrayList(list.size());
            this.animations = Collections.unmodifiableList(this.liveAnimations);
        } else {
            ste.clear();
        }
        // Walks the list from last to first, so the host sees the animations in reverse order,
        // each with its fraction copied from the platform object.
        int i = list.size() - 1;
        while (i >= 0) {
            WindowInsetsAnimation stat = (WindowInsetsAnimation) list.get(i);
            InsetsAnimation state = this.stateFor(stat);
            float ttmp = stat.getFraction();
            state.impl.setFraction(ttmp);
            this.liveAnimations.add(state);
            --i;
        }
        WindowInsetsCompat it3 = WindowInsetsCompat.toWindowInsetsCompat(null, insets);
        it3 = host.onProgress(it3, this.animations);
        return it3.toWindowInsets();
    }


    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        InsetsAnimation compat = this.stateFor(animation);
        PathDataBuilder2 bds = new PathDataBuilder2(bounds);
        PathDataBuilder2 tmp = this.host.onStart(compat, bds);
        WindowInsetsHelper3.ensureBoundsSupported();
        return WindowInsetsHelper3.createBounds(((Insets2)tmp.lowerBound).toPlatformInsets(), ((Insets2)tmp.upperBound).toPlatformInsets());
    }

}
