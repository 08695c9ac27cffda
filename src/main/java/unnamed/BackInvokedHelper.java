/*
 * Static helpers around the platform back-invoked dispatcher: fetch it from an Activity, register
 * a callback wrapped in a BackCallbackAdapter, and later unregister it. The dispatcher is passed
 * as Object and cast. registerBackCallback returns the adapter, which is the object the caller
 * must hand back to unregisterBackCallback.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackInvokedHelper {
    public static OnBackInvokedDispatcher getDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback registerBackCallback(Object dispatcher, androidx.appcompat.app.c callback) {
        // A null callback throws here, before anything is registered.
        Objects.requireNonNull(callback);
        BackCallbackAdapter backCallbackAdapter = new BackCallbackAdapter((byte) 0, callback);
        PlatformCompat.registerBackCallback((OnBackInvokedDispatcher) dispatcher, backCallbackAdapter);
        return backCallbackAdapter;
    }

    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        OnBackInvokedCallback callback2 = PlatformCompat.asBackCallback(callback);
        OnBackInvokedDispatcher dispatcher2 = (OnBackInvokedDispatcher) dispatcher;
        dispatcher2.unregisterOnBackInvokedCallback(callback2);
    }
}
