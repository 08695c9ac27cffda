/*
 * Collects closeables under a lock until the tracker is marked closed; after that, any closeable
 * passed in is closed straight away instead of stored, and a failure while closing goes to an
 * exception handler rather than being thrown.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableTracker {
    public volatile boolean closed;
    public final BackendOverrides lock = new BackendOverrides();
    public final LinkedHashMap resources = new LinkedHashMap<>();
    public final LinkedHashSet closeables = new LinkedHashSet<>();

    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                ObfuscationHelpers.closeResource(closeable);
            } catch (Exception e) {
                UnknownFieldHandler.handleException(e);
            }
        }
    }

    public final void addCloseable(AutoCloseable closeable) {
        // The flag is read without taking the lock, and a closeable that arrives after closing is
        // never added to the set.
        if (this.closed) {
            closeQuietly(closeable);
            return;
        }
        synchronized (this.lock) {
            this.closeables.add(closeable);
        }
    }
}
