/*
 * Base class for a view model that owns AutoCloseable resources through a CloseableTracker and
 * closes them when cleared. Unkeyed resources go into the tracker's closeables list. Keyed ones go
 * into its resources map, and every map access holds the tracker lock. Clearing marks the tracker
 * closed, closes each keyed and unkeyed resource and empties the unkeyed list, then calls
 * onCleared for subclasses.
 */
package unnamed;

import java.io.Closeable;
import java.util.Collection;
import java.util.Iterator;

import kotlin.DeprecationLevel;

public abstract class CloseableViewModel
{
    private final CloseableTracker impl;
    
    public CloseableViewModel() {
        this.impl = new CloseableTracker();
    }
    
    public void addCloseable(final AutoCloseable closeable) {
        // Rejects a null resource before delegating to the tracker.
        closeable.getClass();
        final CloseableTracker impl = this.impl;
        if (impl != null) {
            impl.addCloseable(closeable);
        }
    }
    
    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Replaced by `AutoCloseable` overload.")
    public void addCloseable(final Closeable closeable) {
        closeable.getClass();
        final CloseableTracker impl = this.impl;
        if (impl != null) {
            impl.addCloseable((AutoCloseable)closeable);
        }
    }
    
    public final void addCloseable(final String s, final AutoCloseable autoCloseable) {
        s.getClass();
        autoCloseable.getClass();
        final CloseableTracker impl = this.impl;
        if (impl != null) {
            // Once the tracker is closed, a newly added keyed resource is closed at once instead
            // of being stored.
            if (impl.closed) {
                CloseableTracker.closeQuietly(autoCloseable);
                return;
            }
            final AutoCloseable autoCloseable2;
            synchronized (impl.lock) {
                // put returns any resource already stored under the same key, and that resource is
                // closed outside the lock. Each key therefore holds one live resource: adding A
                // and then B under "x" closes A.
                autoCloseable2 = (AutoCloseable)impl.resources.put(s, autoCloseable);
            }
            CloseableTracker.closeQuietly(autoCloseable2);
        }
    }
    
    public final void clear$lifecycle_viewmodel_release() {
        final CloseableTracker impl = this.impl;
        // The closed check makes a repeated clear skip the closing step, but onCleared still runs
        // on every call.
        if (impl != null && !impl.closed) {
            impl.closed = true;
            synchronized (impl.lock) {
                // Keyed resources are closed, but unlike the unkeyed list below, the map is not
                // emptied.
                for (final AutoCloseable closeable : (Collection<AutoCloseable>)impl.resources.values()) {
                    CloseableTracker.closeQuietly(closeable);
                }
                final Iterator iterator2 = impl.closeables.iterator();
                while (iterator2.hasNext()) {
                    CloseableTracker.closeQuietly((AutoCloseable)iterator2.next());
                }
                impl.closeables.clear();
            }
        }
        this.onCleared();
    }
    
    public final <T extends AutoCloseable> T getCloseable(final String s) {
        s.getClass();
        final CloseableTracker impl = this.impl;
        if (impl != null) {
            final AutoCloseable autoCloseable;
            synchronized (impl.lock) {
                autoCloseable = (AutoCloseable)impl.resources.get(s);
            }
            // Unchecked cast to the caller's type. Returns null when nothing is stored under the
            // key.
            return (T)autoCloseable;
        }
        return null;
    }
    
    public void onCleared() {
    }
}
