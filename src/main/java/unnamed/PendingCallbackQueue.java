/*
 * Holds the listeners waiting on one key of a DeliveryRegistry and delivers one result to them.
 * complete sets a one-shot flag under the registry lock, unregisters this queue and copies the
 * listener list. Callbacks then run in list order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PendingCallbackQueue {
    public boolean completed;
    public final DeliveryRegistry registry;
    public final String key;
    public final ArrayList listeners;

    public PendingCallbackQueue(DeliveryRegistry deliveryRegistry, String key) {
        key.getClass();
        this.registry = deliveryRegistry;
        this.key = key;
        this.listeners = new ArrayList<>();
    }

    public final void complete(ResponseResult responseResult) {
        DeliveryRegistry deliveryRegistry = this.registry;
        List list;
        synchronized (deliveryRegistry.lock) {
            // Later calls stop here, so each listener receives at most one result.
            if (this.completed) {
                return;
            }
            this.completed = true;
            // Removing the key only while it still maps to this queue leaves any newer queue for
            // the same key registered.
            if (deliveryRegistry.deliveriesByKey.get(this.key) == this) {
                deliveryRegistry.deliveriesByKey.remove(this.key);
            }
            list = CollectionsKt.toList(this.listeners);
        }
        // Listeners are notified outside the lock
        for (ResponseListener2 responseListener2 : (List<ResponseListener2>) list) {
            responseListener2.onResult(this.key, responseResult);
        }
    }
}
