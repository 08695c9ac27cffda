/*
 * Walks a view tree depth first to deliver the prepare, start, progress and end phases of a window
 * insets animation to callbacks stored as view tags. Each dispatch looks up the view's callback,
 * calls the matching method, and then recurses into the children of a ViewGroup. Whether children
 * are visited depends on the callback's a field. Start differs: it keeps descending and stores the
 * insets on every callback it finds, and a flag lets callbacks below a stopping one get the insets
 * without the start call. Progress lets each callback replace the insets its descendants see.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import androidx.core.R$id;

import java.util.List;

public final class WindowInsetsAnimationDispatcher extends z7f {
    public static final PathInterpolator fastOutSlowInInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final wt5 listenerHelper = new wt5((byte) 0);
    /**
     * A factor of 1.5 makes both curves steeper than the platform's default factor of 1.
     */
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.5f);
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(1.5f);

    /**
     * Views without a callback are passed through, so their children are still visited.
     */
    public static void dispatchOnPrepare(View view, a8f insetsAnimationState) {
        de6 callback = WindowInsetsAnimationDispatcher.getCallback(view);
        if (callback != null) {
            callback.b(insetsAnimationState);
            // A dispatch mode of 0 stops the dispatch to child views.
            if (callback.a == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WindowInsetsAnimationDispatcher.dispatchOnPrepare(group.getChildAt(i), insetsAnimationState);
            }
        }
    }

    /**
     * Once z is true it stays true for the whole subtree, and a is not checked again. For example,
     * if a parent's callback has a of 0, child callbacks still receive the insets in b but never
     * get c.
     */
    public static void dispatchOnStart(View view, a8f insetsAnimationState, q8f windowInsetsCompat, boolean z) {
        de6 callback = WindowInsetsAnimationDispatcher.getCallback(view);
        int i = 0;
        if (callback != null) {
            callback.b = windowInsetsCompat;
            if (!z) {
                callback.c(insetsAnimationState);
                if (callback.a == 0) {
                    z = true;
                } else {
                    z = false;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)view;
            for (; i < group.getChildCount(); i++) {
                WindowInsetsAnimationDispatcher.dispatchOnStart(group.getChildAt(i), insetsAnimationState, windowInsetsCompat, z);
            }
        }
    }

    public static void dispatchOnProgress(View view, q8f windowInsetsCompat, List runningAnimations) {
        de6 callback = WindowInsetsAnimationDispatcher.getCallback(view);
        if (callback != null) {
            // The returned insets replace the local value, so descendants see whatever their
            // nearest ancestor callback returned.
            windowInsetsCompat = callback.d(windowInsetsCompat, runningAnimations);
            if (callback.a == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WindowInsetsAnimationDispatcher.dispatchOnProgress(group.getChildAt(i), windowInsetsCompat, runningAnimations);
            }
        }
    }

    public static void dispatchOnEnd(View view, a8f insetsAnimationState, mo7 boundsPair) {
        de6 callback = WindowInsetsAnimationDispatcher.getCallback(view);
        if (callback != null) {
            // boundsPair is passed unchanged to every callback reached.
            callback.e(insetsAnimationState, boundsPair);
            if (callback.a == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WindowInsetsAnimationDispatcher.dispatchOnEnd(group.getChildAt(i), insetsAnimationState, boundsPair);
            }
        }
    }

    public static WindowInsets applyWindowInsetsIfNeeded(View view, WindowInsets windowInsets) {
        // When an apply-insets listener tag is present, the insets are returned unchanged instead
        // of calling the view's own onApplyWindowInsets.
        if (view.getTag(R$id.tag_on_apply_window_listener) != null) {
            return windowInsets;
        }
        return view.onApplyWindowInsets(windowInsets);
    }

    public static de6 getCallback(View view) {
        Object tag = view.getTag(R$id.tag_window_insets_animation_callback);
        // A missing tag or a tag of any other type gives null, which callers treat as having no
        // callback.
        if (tag instanceof u7f) {
            return ((u7f) tag).a;
        }
        return null;
    }

    /**
     * Instances only forward the three constructor arguments to z7f; the dispatch logic is all
     * static.
     */
    public WindowInsetsAnimationDispatcher(int i, Interpolator interpolator, long l) {
        super(i, interpolator, l);
    }
}
