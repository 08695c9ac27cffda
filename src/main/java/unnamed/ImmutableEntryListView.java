/*
 * A one-element list whose only entry pairs the first key and value in the table's backing array.
 * get passes the index and size 1 to checkElementIndex. It then reads the key at 2*index and the
 * value at 2*index+1, and fails on a null in either place.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntryListView extends ImmutableListBase {
    public final MapViewSet table;

    public ImmutableEntryListView(MapViewSet table) {
        this.table = table;
    }

    @Override
    public final Object get(int index) {
        MapViewSet table = this.table;
        VideoPlayerDialogs.checkElementIndex(index, 1);
        Object[] array = (Object[]) table.backing;
        Object key = array[index + index];
        Objects.requireNonNull(key);
        Object value = array[index + index + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return 1;
    }
}
