/*
 * Listens for window insets on a view, converts them to q8f, passes them to the handler's A and
 * returns the handler's result converted back with g. Below API 30, nue.a is first called with the
 * raw insets and the stored view. When the converted insets equal the last ones, it returns early
 * without updating lastInsets or calling lue.c. Otherwise it stores them and, below 30, calls
 * lue.c afterwards.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final i99 insetsHandler;
    public q8f lastInsets;

    public WindowInsetsApplier(View view, i99 insetsHandler) {
        this.view = view;
        this.insetsHandler = insetsHandler;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        q8f windowInsetsCompat = q8f.h(view, windowInsets);
        int i = Build.VERSION.SDK_INT;
        i99 viewOnApplyWindowInsetsListener = this.insetsHandler;
        if (i < Build.VERSION_CODES.R) {
            // nue.a uses the view stored at construction, while A receives the view passed to this
            // callback.
            nue.a(windowInsets, this.view);
            // Repeated equal insets below API 30 still reach the handler but skip the store and
            // lue.c.
            if (windowInsetsCompat.equals(this.lastInsets)) {
                return viewOnApplyWindowInsetsListener.A(view, windowInsetsCompat).g();
            }
        }

        // Stored before the handler runs, so the next call compares against these insets even if A
        // throws.
        this.lastInsets = windowInsetsCompat;
        q8f windowInsetsAppliedCompat = viewOnApplyWindowInsetsListener.A(view, windowInsetsCompat);
        if (i >= Build.VERSION_CODES.R) {
            return windowInsetsAppliedCompat.g();
        } else {
            WeakHashMap map = vue.a;
            lue.c(view);
            return windowInsetsAppliedCompat.g();
        }
    }
}
