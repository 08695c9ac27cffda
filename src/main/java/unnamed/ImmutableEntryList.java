/*
 * A list view over an ImmutableKeyValueTable's entries. Element i is built on demand as an
 * immutable map entry from positions 2i and 2i+1 of the table's keysAndValues array.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntryList extends ImmutableList {
    public final ImmutableKeyValueTable table;

    public ImmutableEntryList(ImmutableKeyValueTable immutableKeyValueTable) {
        this.table = immutableKeyValueTable;
    }

    @Override
    public final Object get(int i) {
        ImmutableKeyValueTable table = this.table;
        AvatarLibraryScreen.checkElementIndex(i, table.size);
        Object[] keysAndValues = table.keysAndValues;
        // Keys and values alternate in the array, so entry 2 reads slots 4 and 5.
        int index = i * 2;
        Object key = keysAndValues[index];
        Objects.requireNonNull(key);
        Object value = keysAndValues[index + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final boolean isPartialView() {
        // Returns true because entries are read from the table's array rather than held by this
        // list.
        return true;
    }

    @Override
    public final int size() {
        return this.table.size;
    }
}
