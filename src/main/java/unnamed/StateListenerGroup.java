/*
 * Fan-out listener that starts with a single ContextStateListener built from the context and
 * options, and forwards each event to every listener in list order.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class StateListenerGroup implements StateListener {
    public final ArrayList listeners = new ArrayList();

    public StateListenerGroup(Context context, ListenerOptions options) {
        listeners.add(new ContextStateListener(context, options));
    }

    @Override // unnamed.StateListener
    public final void onEvent(SharedStateHolder flutterResultHolder) {
        // Because the list is public and mutable, listeners added later also receive events, after
        // the first one.
        for (StateListener listener : (ArrayList<StateListener>) listeners) {
            listener.onEvent(flutterResultHolder);
        }
    }
}
