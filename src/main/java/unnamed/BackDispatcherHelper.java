/*
 * Wraps the platform's back-invoked dispatcher API in methods that take plain Objects and cast
 * them to OnBackInvokedDispatcher and OnBackInvokedCallback at the call. The callback from
 * createCallback is the value later passed to registerCallback and, with the same dispatcher, to
 * unregisterCallback.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackDispatcherHelper {
    public static final BackDispatcherHelper INSTANCE = new BackDispatcherHelper();

    public final OnBackInvokedCallback createCallback(Function0<Unit> enabled) {
        return new BackInvokedCallbackAdapter(enabled, (byte) 1);
    }

    /**
     * An argument of another type fails with ClassCastException.
     */
    public final void registerCallback(Object dispatcher, int priority, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(
            priority, (OnBackInvokedCallback) callback);
    }

    public final void unregisterCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(
            (OnBackInvokedCallback) callback);
    }
}
