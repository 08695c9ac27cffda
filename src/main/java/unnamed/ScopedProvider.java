/*
 * Memoizing Observer3 wrapper: the first get() calls the delegate under a lock, caches the result
 * and drops the delegate. Later calls return the cached value without locking.
 */
package unnamed;

public final class ScopedProvider implements Observer3 {
    /**
     * Sentinel that marks a value as not yet computed, which lets a delegate result of null be
     * cached like any other value.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Observer3 delegate;

    public volatile Object cachedValue;

    public static Observer3 of(Observer3 delegate) {
        // An existing ScopedProvider is returned as is rather than wrapped a second time.
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        final ScopedProvider provider = new ScopedProvider();
        provider.cachedValue = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    @Override
    public final Object get() {
        Object value = this.cachedValue;
        final Object uninitialized = ScopedProvider.UNINITIALIZED;
        // The volatile read skips the lock once a value is cached. The second read inside the lock
        // stops two threads from both calling the delegate.
        if (value == uninitialized) {
            synchronized (this) {
                value = this.cachedValue;
                if (value == uninitialized) {
                    value = delegate.get();
                    // A reentrant call on the same thread may already have cached a value during
                    // delegate.get(). A different result at that point means a dependency cycle
                    // and is rejected, while an identical result is accepted.
                    Object current = this.cachedValue;
                    if (current != uninitialized && current != value) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + value + ". This is likely due to a circular dependency.");
                    }
                    this.cachedValue = value;
                    // The delegate is no longer needed once cachedValue is set, so releasing it
                    // lets it be garbage collected.
                    delegate = null;
                }
            }
        }
        return value;
    }
}
