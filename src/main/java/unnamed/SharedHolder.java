/*
 * Holds a singleton with one process-wide DefaultValueSupplier slot; volatile makes a write
 * visible to other threads.
 */
package unnamed;

public final class SharedHolder {
    public static final SharedHolder INSTANCE = new SharedHolder();

    public static volatile DefaultValueSupplier sharedDelegate;
}
