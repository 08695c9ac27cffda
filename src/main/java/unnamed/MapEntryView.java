/*
 * A Map.Entry view onto one key of a BackingMap. It keeps a cached index into the arrays returned
 * by the map's p() and q(). Before reading or writing those arrays, refreshIndex() checks that p()
 * still holds the key at that index and asks v(key) for a new index when it doesn't. When r()
 * returns a non-null Map, getValue and setValue go to that map by key and skip the index entirely.
 */
package unnamed;

import java.util.Map;

public final class MapEntryView extends EntryBase2 {
    public final BackingMap map;
    public final Object key;
    public int index;

    /**
     * The key is read from p() at the given index, so the index must be within that array.
     */
    public MapEntryView(BackingMap backingMap, int index) {
        super((byte) 1, false);
        this.map = backingMap;
        Object notFound = BackingMap.l;
        this.key = backingMap.p()[index];
        this.index = index;
    }

    // Re-locates the key when the cached index is stale
    public final void refreshIndex() {
        int i = this.index;
        Object key = this.key;
        BackingMap backingMap = this.map;
        // The checks run in this order: -1, then an index at or past size(), then a different key
        // at the slot. The order means p() is never indexed with -1. For example, index 3 in a map
        // of size 3 always triggers a new lookup.
        if (i == -1 || i >= backingMap.size() || !SerializationHelpers.areEqualNullSafe(key, backingMap.p()[this.index])) {
            Object notFound = BackingMap.l;
            this.index = backingMap.v(key);
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        BackingMap backingMap = this.map;
        Map delegate = backingMap.r();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        refreshIndex();
        int i = this.index;
        // -1 after refreshing means v(key) didn't find the key, so the entry reads as null.
        if (i == -1) {
            return null;
        }
        return backingMap.q()[i];
    }

    @Override
    public final Object setValue(Object value) {
        BackingMap backingMap = this.map;
        Map delegate = backingMap.r();
        Object key = this.key;
        if (delegate != null) {
            return delegate.put(key, value);
        }
        refreshIndex();
        int i = this.index;
        if (i == -1) {
            // The key wasn't found, so put adds it again and null is returned as the previous
            // value.
            backingMap.put(key, value);
            return null;
        }
        // The old value is read before it is overwritten so it can be returned, as
        // Map.Entry.setValue requires.
        Object previous = backingMap.q()[i];
        backingMap.q()[this.index] = value;
        return previous;
    }
}
