/*
 * Read-only list view over an ArrayBackedMap's entries, sized by the map's count and built from
 * its alternating key and value array.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class MapEntryList extends IndexedImmutableList {
    public final ArrayBackedMap backing;

    public MapEntryList(ArrayBackedMap map) {
        super((byte) 1);
        this.backing = map;
    }

    @Override
    public final Object get(int i) {
        ArrayBackedMap map = this.backing;
        // Bounds are checked against count, not against the array length.
        Checks.checkElementIndex(i, map.count);
        // Keys and values are stored alternately in one array
        Object[] keysAndValues = map.keysAndValues;
        // Entry i sits at slots 2i and 2i + 1, so i = 3 reads slots 6 and 7; each call builds a
        // new entry object.
        int keyIndex = i + i;
        Object key = keysAndValues[keyIndex];
        Objects.requireNonNull(key);
        Object value = keysAndValues[keyIndex + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return this.backing.count;
    }
}
