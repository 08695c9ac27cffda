/*
 * Static helpers over OnBackInvokedDispatcher: they find a view's dispatcher, wrap a Runnable as a
 * back callback, and register or unregister it. The dispatcher and callback parameters are typed
 * Object and cast, so callers must pass the platform types.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCallbackCompat {
    public static OnBackInvokedDispatcher findBackDispatcher(View view) {
        return view.findOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback createCallback(Runnable runnable) {
        Objects.requireNonNull(runnable);
        return new BackCallbackAdapter((byte) 2, runnable);
    }

    /**
     * Registers at priority 1000000, the platform's overlay priority.
     */
    public static void registerCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) callback);
    }

    public static void unregisterCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
