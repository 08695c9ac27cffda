/*
 * Keeps a map in a volatile field and answers key lookups from it. The map starts out empty.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.collections.MapsKt;

public final class AtomicMapCache {
    private volatile Object current;

    static {
        AtomicReferenceFieldUpdater.newUpdater(AtomicMapCache.class, Object.class, "current");
    }

    public AtomicMapCache() {
        this.current = MapsKt.emptyMap();
    }

    public final Object lookup(Object key) {
        Object map = this.current;
        // Throws NullPointerException for a null key before the map is consulted.
        key.getClass();
        return ((Map) map).get(key);
    }
}
