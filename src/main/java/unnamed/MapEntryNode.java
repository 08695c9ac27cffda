/*
 * Holds one key-value entry of an hgf map, ordered by key. Equality and hashing follow the
 * standard Map.Entry rules, so it compares equal to any Map.Entry with equal key and value. Writes
 * through setValue first call the owner's c(), then swap in the new value and return the old one.
 */
package unnamed;

import java.util.Map;

public final class MapEntryNode implements Map.Entry, Comparable {
    public final hgf owner;
    public final Comparable key;
    public Object value;

    public MapEntryNode(hgf map, Comparable key, Object obj) {
        this.owner = map;
        this.key = key;
        this.value = obj;
    }

    @Override
    public final int compareTo(Object obj) {
        // Only keys are compared. A null key, or an argument that is not a MapEntryNode, throws.
        return this.key.compareTo(((MapEntryNode) obj).key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Comparable anyComparable = this.key;
        // Keys and values are matched with null equal only to null, so ("a", null) equals another
        // entry ("a", null).
        if ((anyComparable == null ? entry.getKey() == null : anyComparable.equals(entry.getKey()))) {
            Object obj2 = this.value;
            if (obj2 == null ? entry.getValue() == null : obj2.equals(entry.getValue())) {
                return true;
            }
        }
        return false;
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
        int hashCode;
        Comparable anyComparable = this.key;
        int i = 0;
        if (anyComparable == null) {
            hashCode = 0;
        } else {
            hashCode = anyComparable.hashCode();
        }
        Object obj = this.value;
        if (obj != null) {
            i = obj.hashCode();
        }
        // The hash is the key hash XOR the value hash, each 0 when null. For example, key hash 5
        // and value hash 3 give 6.
        return i ^ hashCode;
    }

    @Override
    public final Object setValue(Object obj) {
        int i = hgf.f;
        // The owner's c() runs before the value changes.
        this.owner.c();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
