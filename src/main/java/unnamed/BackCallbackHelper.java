/*
 * Registers one back-invoked callback on the dispatcher found from a view and later removes it.
 * The callback field keeps the registered instance between register and unregister, so register
 * does nothing while a callback is held or when the view has no dispatcher.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public class BackCallbackHelper {
    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(BackEventHandler navigationController) {
        Objects.requireNonNull(navigationController);
        return new BackInvokedLambda((byte)1, navigationController);
    }

    public void register(BackEventHandler navigationController, View view, boolean enableBackCallback) {
        if(this.callback == null) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
            if(onBackInvokedDispatcher != null) {
                // With enableBackCallback the callback is registered at priority 1000000;
                // otherwise it gets 0, the platform's default priority.
                int priority = enableBackCallback ? 1000000 : 0;
                this.callback = this.createCallback(navigationController);
                onBackInvokedDispatcher.registerOnBackInvokedCallback(priority, this.callback);
            }
        }
    }

    public void unregister(View view) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
        if(onBackInvokedDispatcher == null) {
            return;
        }
        onBackInvokedDispatcher.unregisterOnBackInvokedCallback(this.callback);
        // Clearing the field lets a later register call create and register a fresh callback.
        this.callback = null;
    }
}
