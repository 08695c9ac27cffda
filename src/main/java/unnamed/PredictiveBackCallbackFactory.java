/*
 * Each createCallback call returns a new BackInvokedBridge bound to this factory and the given
 * handler.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class PredictiveBackCallbackFactory extends BackCallbackHelper {
    @Override
    public final OnBackInvokedCallback createCallback(ya8 handler) {
        return new BackInvokedBridge(this, handler);
    }
}
