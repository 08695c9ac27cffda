/*
 * Presents one key/value pair stored inline in an ArrayMap2's entries array as a live Map.Entry.
 * The key sits at offset and the value at offset + 1, and every read or write goes straight to
 * that shared array.
 */
package unnamed;

import java.util.Map;

public final class ArrayEntry implements Map.Entry {
    public final int offset;
    public final ArrayMap2 array;

    public ArrayEntry(ArrayMap2 array, int offset) {
        this.array = array;
        this.offset = offset;
    }

    /**
     * Equality holds only against another ArrayEntry whose key and value are both equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ArrayEntry)) {
            return false;
        } else {
            ArrayEntry other = (ArrayEntry) o;
            return this.getKey().equals(other.getKey()) && this.getValue().equals(other.getValue());
        }
    }

    @Override
    public final Object getKey() {
        return this.array.entries[this.offset];
    }

    @Override
    public final Object getValue() {
        return this.array.entries[this.offset + 1];
    }

    /**
     * Only the key is hashed, so two entries that are equal always produce the same hash.
     */
    @Override
    public final int hashCode() {
        return this.getKey().hashCode();
    }

    @Override
    public final Object setValue(Object value) {
        // Null values are rejected through Preconditions2.throwNullPointer. A non-null value
        // overwrites the array slot and the previous value is returned.
        if (value != null) {
            Object valueCache = this.getValue();
            this.array.entries[this.offset + 1] = value;
            return valueCache;
        } else {
            Preconditions2.throwNullPointer("Key or value must not be null.");
            return null;
        }
    }
}
