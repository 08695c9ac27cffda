/*
 * Keeps one process-wide ContentStyle in an atomic reference and builds it from a Context on first
 * use. Concurrent callers end up returning whichever instance was published first.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedInstanceHolder2 {
    public static final AtomicReference instanceRef = new AtomicReference(null);

    // Lazily creates the shared instance and publishes it with compare-and-set.
    public static final ContentStyle getInstance(Context context) {
        AtomicReference ref = SharedInstanceHolder2.instanceRef;
        Object stored = ref.get();
        ContentStyle current = stored instanceof ContentStyle ? (ContentStyle) stored : null;
        // Fast path: once any thread has published an instance, it is returned without building
        // anything.
        if (current != null) {
            return current;
        }
        ContentStyle result = null;
        while (true) {
            Object existing = ref.get();
            ContentStyle previous;
            if (existing instanceof ContentStyle) {
                previous = result;
                result = (ContentStyle) existing;
            } else {
                // Built at most once per call; a retry after a lost race keeps this result instead
                // of building again.
                if (result == null) {
                    context.getApplicationContext();
                    CollectionInfoWrapper configHolder = UnitStateHolder.DEFAULT;
                    result = DefaultSettingsFactory.buildDefault(context);
                }
                previous = result;
            }
            // The inner loop retries the swap only while the reference still holds what was read.
            // If another thread changed it, the outer loop reads again and returns that thread's
            // instance.
            do {
                if (ref.compareAndSet(existing, result)) {
                    return result;
                }
            } while (ref.get() == existing);
            result = previous;
        }
    }
}
