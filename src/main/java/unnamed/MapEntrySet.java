/*
 * A set view over a map's entries that forwards each operation to one of three backing map types,
 * chosen by kind. Kind 0 wraps an ArrayBackedMap and supports only iteration and size here; its
 * other operations fall back to the AbstractSet defaults, which work through the iterator. Kinds 1
 * and 2 route add, clear, contains and remove to SortedEntryMap or SortedFieldMap, so changes to
 * the set show up in the backing map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSet {
    public final byte kind;
    public final Map backing;

    public MapEntrySet(Map map, byte kind) {
        this.kind = kind;
        this.backing = map;
    }

    @Override
    public boolean add(Object obj) {
        // add returns false when the exact key and value pair is already stored; otherwise
        // putEntry stores the entry's value under its key.
        switch (this.kind) {
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                if (!contains(entry)) {
                    ((SortedEntryMap) this.backing).putEntry((Comparable) entry.getKey(), entry.getValue());
                    return true;
                }
                break;
            case 2:
                Map.Entry entry2 = (Map.Entry) obj;
                if (!contains(entry2)) {
                    ((SortedFieldMap) this.backing).putEntry((Comparable) entry2.getKey(), entry2.getValue());
                    return true;
                }
                break;
            default:
                // For kind 0, AbstractSet's add is used, which throws
                // UnsupportedOperationException.
                return super.add(obj);
        }
        return false;
    }

    @Override
    public void clear() {
        switch (this.kind) {
            case 1:
                ((SortedEntryMap) this.backing).clear();
                break;
            case 2:
                ((SortedFieldMap) this.backing).clear();
                break;
            default:
                super.clear();
                break;
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                Object current = ((SortedEntryMap) this.backing).get(entry.getKey());
                Object value = entry.getValue();
                // Values are compared in a null-safe way: when get returns null and the entry's
                // value is also null, the entry counts as present.
                if (current == value || (current != null && current.equals(value))) {
                    return true;
                }
                break;
            case 2:
                Map.Entry entry2 = (Map.Entry) obj;
                Object current2 = ((SortedFieldMap) this.backing).get(entry2.getKey());
                Object value2 = entry2.getValue();
                if (current2 == value2 || (current2 != null && current2.equals(value2))) {
                    return true;
                }
                break;
            default:
                return super.contains(obj);
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        // Any kind other than 0 or 1 is treated as a SortedFieldMap; the byte passed to
        // MapEntryIterator4 tells it which map type it wraps.
        switch (this.kind) {
            case 0:
                return new MapEntryIterator2((ArrayBackedMap) this.backing);
            case 1:
                return new MapEntryIterator4((SortedEntryMap) this.backing, (byte) 0);
            default:
                return new MapEntryIterator4((SortedFieldMap) this.backing, (byte) 1);
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                // An entry is removed only if its value matches the stored value; a matching key
                // with a different value leaves the map unchanged and returns false.
                if (contains(entry)) {
                    ((SortedEntryMap) this.backing).remove(entry.getKey());
                    return true;
                }
                break;
            case 2:
                Map.Entry entry2 = (Map.Entry) obj;
                if (contains(entry2)) {
                    ((SortedFieldMap) this.backing).remove(entry2.getKey());
                    return true;
                }
                break;
            default:
                return super.remove(obj);
        }
        return false;
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                // Kind 0 reads the map's count field directly instead of calling a size method.
                return ((ArrayBackedMap) this.backing).count;
            case 1:
                return ((SortedEntryMap) this.backing).size();
            default:
                return ((SortedFieldMap) this.backing).size();
        }
    }
}
