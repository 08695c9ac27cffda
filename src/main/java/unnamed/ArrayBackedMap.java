/*
 * Adds the java.util.Map interface on top of ArrayStore, whose inherited index-based storage and
 * size field hold the entries. Entry, key and value views are created on first request and cached
 * in public fields. The bulk key methods compare size before and after their work so they can
 * report whether anything was removed.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class ArrayBackedMap extends ArrayStore implements Map {
    public MapEntrySet entrySetView;
    public MapKeySetView keySetView;
    public IndexedCollectionView valuesView;

    @Override
    public final Set entrySet() {
        // Each view is built once and then reused, so later calls return the same object; keySet
        // and values follow the same pattern.
        MapEntrySet entrySet = this.entrySetView;
        if (entrySet == null) {
            entrySet = new MapEntrySet(this, (byte) 0);
            this.entrySetView = entrySet;
        }
        return entrySet;
    }

    public final boolean containsAllKeys(Collection keys) {
        for (Object key : keys) {
            if (!super.containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Keys absent from the map leave size unchanged: for a map of 3 entries, removing [a, x] where
     * only a is present gives size 2 and returns true.
     */
    public final boolean removeAllKeys(Collection keys) {
        int previousSize = this.size;
        for (Object key : keys) {
            super.remove(key);
        }
        return previousSize != this.size;
    }

    @Override
    public final Set keySet() {
        MapKeySetView keys = this.keySetView;
        if (keys == null) {
            keys = new MapKeySetView(this);
            this.keySetView = keys;
        }
        return keys;
    }

    public final boolean retainAllKeys(Collection keys) {
        int previousSize = this.size;
        // Walks from the last index down so that removeAt shifting later entries never skips an
        // entry not yet visited.
        for (int index = previousSize - 1; index >= 0; index--) {
            if (!keys.contains(elementAt(index))) {
                removeAt(index);
            }
        }
        return previousSize != this.size;
    }

    @Override
    public final void putAll(Map from) {
        int previousSize = this.size;
        // Reserves room for the sum of both sizes up front; keys already present are only
        // overwritten, so the final size can be smaller than that sum.
        ensureCapacity(from.size() + previousSize);
        for (Map.Entry e : (Set<Map.Entry>) from.entrySet()) {
            put(e.getKey(), e.getValue());
        }
    }

    @Override
    public final Collection values() {
        IndexedCollectionView keys = this.valuesView;
        if (keys == null) {
            keys = new IndexedCollectionView(this);
            this.valuesView = keys;
        }
        return keys;
    }

    public ArrayBackedMap(int capaciry) {
        super(capaciry);
    }

    public ArrayBackedMap(ArrayStore other) {
        super(other);
    }
}
