/*
 * Forwards each onStateChanged call to callback, passing the draw scope through; callback must be
 * set before the first call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackForwarder extends ModifierNode implements LifecycleCallbacks2 {
    public Function1 callback;

    @Override
    public final void onStateChanged(DelegatingDrawScope drawScope) {
        this.callback.invoke(drawScope);
    }
}
