/*
 * Lets only the first request for an idempotency key start a delivery. Later requests with the
 * same key only add their callback to the existing queue.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public final class DeliveryRegistry {

    public final Object lock;
    public final LinkedHashMap deliveriesByKey;
    public static final LogCategory LOG_CATEGORY;

    public final void requestDelivery(String idempotencyKey, ResponseListener2 callback, Function1 factory) {
        idempotencyKey.getClass();
        PendingCallbackQueue newDelivery = null;
        Object this_$iv = this.lock;
        // The lookup, the listener add and the put happen in one locked step, so two callers
        // racing on one key cannot both create a queue.
        synchronized (this_$iv) {
            PendingCallbackQueue existing = (PendingCallbackQueue) this.deliveriesByKey.get(idempotencyKey);
            if (existing != null) {
                existing.listeners.add(callback);
            } else {
                newDelivery = new PendingCallbackQueue(this, idempotencyKey);
                newDelivery.listeners.add(callback);
                this.deliveriesByKey.put(idempotencyKey, newDelivery);
            }
        }
        if (newDelivery != null) {
            // The factory runs after the lock is released, so joining callers are not held up by
            // it.
            try {
                factory.invoke(newDelivery);
            } catch (Throwable throwable) {
                Logger5.error(
                        LOG_CATEGORY,
                        "starting the delivery for " + idempotencyKey + " threw",
                        throwable);
                // The failure goes both to the queue, as a start_failed DeliveryFailure, and to
                // this caller through the rethrow.
                newDelivery.complete(new DeliveryFailure("start_failed"));
                throw throwable;
            }
        }
    }

    static {
        LOG_CATEGORY = LogCategory.Script;
    }

    public DeliveryRegistry() {
        this.lock = new Object();
        this.deliveriesByKey = new LinkedHashMap();
    }
}
