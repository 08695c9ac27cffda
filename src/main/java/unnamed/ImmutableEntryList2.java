/*
 * Read-only list view that exposes the single key-value pair of an ArrayBackedMap as one immutable
 * Map.Entry, built fresh on each get.
 */
package unnamed;

import java.util.AbstractMap;

// 只有一个key-value
public final class ImmutableEntryList2 extends IndexedReadOnlyList {
    public final ArrayBackedMap source;

    public ImmutableEntryList2(ArrayBackedMap source) {
        super((byte) 0);
        this.source = source;
    }

    @Override
    public Object get(int index) {
        // Only index 0 is valid. Keys and values are interleaved, so the entry reads slots 0 and
        // 1.
        PackagingIcons.checkElementIndex(index, 1);
        Object key = ((Object[]) this.source.keysAndValues)[index + index];
        // A null key or value throws NullPointerException here.
        key.getClass();
        Object value = ((Object[]) this.source.keysAndValues)[index + index + 1];
        value.getClass();
        // Each call allocates a new SimpleImmutableEntry, so two gets return equal but distinct
        // objects, and setValue on either throws UnsupportedOperationException.
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public int size() {
        return 1;
    }
}
