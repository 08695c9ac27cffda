/*
 * Wraps a provider so its value is computed at most once and then shared, using double-checked
 * locking over volatile fields.
 */
package unnamed;

public final class SynchronizedLazy implements ara {
    /**
     * A unique sentinel rather than null marks the unset state, so a provider that returns null is
     * still cached and not called again.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value = UNINITIALIZED;
    public volatile ara initializer;

    public SynchronizedLazy(ara provider) {
        this.initializer = provider;
    }

    @Override
    public final Object get() {
        Object why = this.value;
        Object uninitialized = UNINITIALIZED;
        if (why == uninitialized) {
            synchronized (this) {
                why = this.value;
                if (why == uninitialized) {
                    why = this.initializer.get();
                    this.value = why;
                    // value is written before the initializer is dropped; releasing the provider
                    // afterward lets it and anything it holds be garbage collected.
                    this.initializer = null;
                }
            }
        }
        return why;
    }
}
