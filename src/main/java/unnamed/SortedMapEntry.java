/*
 * Mutable map entry tied to a SortedMapOwner, ordered by key and following the usual Map.Entry
 * equality and hash rules.
 */
package unnamed;

import java.util.Map;

public final class SortedMapEntry implements Map.Entry, Comparable {
    public final SortedMapOwner owner;
    public final Comparable key;
    public Object value;

    public SortedMapEntry(SortedMapOwner sortedMapOwner, Comparable comparable, Object obj) {
        this.owner = sortedMapOwner;
        this.key = comparable;
        this.value = obj;
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders by key alone and casts the argument, so a non-SortedMapEntry throws
        // ClassCastException and a null key throws NullPointerException; equal keys with different
        // values compare as 0 yet are not equal.
        return this.key.compareTo(((SortedMapEntry) obj).key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) obj;
                Comparable comparable = this.key;
                // Accepts any Map.Entry, matching both key and value, with null equal only to
                // null.
                if (comparable == null ? entry.getKey() == null : comparable.equals(entry.getKey())) {
                    Object obj2 = this.value;
                    Object value = entry.getValue();
                    if (obj2 != null) {
                        if (obj2.equals(value)) {
                            return true;
                        }
                    } else if (value == null) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.key;
        int iHashCode = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        // Key hash xor value hash, with 0 for null, so entries that are equal hash alike.
        return iHashCode ^ (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object obj) {
        // The owner's check runs before the write, so if it throws, the old value stays in place.
        this.owner.checkMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.key) + "=" + String.valueOf(this.value);
    }
}
