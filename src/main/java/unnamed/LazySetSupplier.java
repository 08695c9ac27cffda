/*
 * Turns a set of providers into a set of their values on the first get, then keeps serving that
 * result.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySetSupplier implements ValueProvider {

    /**
     * Must be non-null before the first get; it is cleared once its providers are read.
     */
    public volatile Set<ValueProvider> pending;

    public volatile Set<Object> resolved;

    @Override
    public final Object get() {
        // The volatile check skips locking once the set exists, and the recheck under the lock
        // stops two threads from both filling it.
        if (this.resolved == null) {
            synchronized (this) {
                if (this.resolved == null) {
                    Set<Object> filled = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    synchronized (this) {
                        for (ValueProvider provider : this.pending) {
                            filled.add(provider.get());
                        }
                        this.resolved = filled;
                        this.pending = null;
                    }
                }
            }
        }
        // Each call returns a new read-only view of the stored set.
        return Collections.unmodifiableSet(this.resolved);
    }
}
