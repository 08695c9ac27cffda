/*
 * Implements Map over one flat Object array of alternating keys and values, kept in insertion
 * order and searched linearly with equals, so lookups cost O(n). Each change in size allocates a
 * new array of exactly the needed length, while replacing an existing key's value edits in place.
 * Null keys and values are rejected by put and putAll. A null array and a zero-length array both
 * mean empty, and clear sets the array to null. keySet and values return unmodifiable copies built
 * at call time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class ArrayMap2 implements Map {
    // 0, 2, 4 等用于放key， 1， 3， 5等用来放value
    public Object[] entries;

    /**
     * Scans only the even key slots and returns the key's index, or -1 for a null key or an empty
     * map. Callers read the value at index + 1.
     */
    public final int indexOf(Object key) {
        if (isEmpty() || key == null) {
            return -1;
        }
        for (int i = 0; i < entries.length; i += 2) {
            if (key.equals(entries[i])) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final void clear() {
        entries = null;
    }

    @Override
    public final boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    @Override
    public final boolean containsValue(Object value) {
        // Checks only the odd value slots. A null value or an empty map gives false.
        int index = -1;
        if (!isEmpty() && value != null) {
            for (int i = 1; i < entries.length; i += 2) {
                if (value.equals(entries[i])) {
                    index = i;
                    break;
                }
            }
        }
        return index >= 0;
    }

    @Override
    public final Set entrySet() {
        if (isEmpty()) {
            return Collections.emptySet();
        } else {
            // LinkedHashSet keeps the pairs in array order.
            Set set = new LinkedHashSet<>();
            for (int i = 0; i < entries.length; i += 2) {
                set.add(new ArrayEntry(this, i));
            }
            return Collections.unmodifiableSet(set);
        }
    }

    @Override
    public final Object get(Object key) {
        final int index = indexOf(key);
        if (index < 0) {
            return null;
        } else {
            return entries[index + 1];
        }
    }

    @Override
    public final boolean isEmpty() {
        return entries == null || entries.length == 0;
    }

    @Override
    public final Set keySet() {
        if (isEmpty()) {
            return Collections.emptySet();
        } else {
            Set set = new LinkedHashSet<>();
            for (int i = 0; i < entries.length; i += 2) {
                set.add(entries[i]);
            }
            return Collections.unmodifiableSet(set);
        }
    }

    @Override
    public final Object put(Object key, Object value) {
        // A null key or value goes to the precondition helper with the same message that putAll
        // uses.
        if (key == null || value == null) {
            Preconditions2.throwNullPointer("Key or value must not be null.");
            return null;
        } else {
            if (entries == null) {
                entries = new Object[]{key, value};
                return null;
            }

            final int index = indexOf(key);
            if (index < 0) {
                // A new key grows the array by exactly two slots and is appended after the copied
                // pairs; for example, length 4 becomes 6, with the key at 4 and the value at 5.
                Object[] newArray = new Object[entries.length + 2];
                System.arraycopy(entries, 0, newArray, 0, entries.length);
                newArray[entries.length] = key;
                newArray[entries.length + 1] = value;
                entries = newArray;
                return null;
            } else {
                // An existing key keeps its position: the value is overwritten in place, the old
                // value is returned and nothing is reallocated.
                Object oldValue = entries[index + 1];
                entries[index + 1] = value;
                return oldValue;
            }
        }
    }

    @Override
    public final void putAll(Map map) {
        // When empty, the array is sized to exactly twice map.size() and filled in the source
        // map's iteration order, so no duplicate check is needed.
        if (entries == null || entries.length == 0) {
            entries = new Object[map.size() << 1];
            int index = 0;
            for (Object next : map.entrySet()) {
                Map.Entry entry = (Map.Entry) next;
                if (entry.getKey() == null || entry.getValue() == null) {
                    Preconditions2.throwNullPointer("Key or value must not be null.");
                    break;
                } else {
                    entries[index++] = entry.getKey();
                    entries[index++] = entry.getValue();
                }
            }
        } else {
            int index = entries.length;
            // Worst-case size, assuming every incoming key is new.
            int newSize = index + (map.size() << 1);
            Object[] newArray = new Object[newSize];
            System.arraycopy(entries, 0, newArray, 0, index);
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (entry.getKey() == null || entry.getValue() == null) {
                    Preconditions2.throwNullPointer("Key or value must not be null.");
                    return;
                } else {
                    // indexOf searches the old array, so a key that already exists is updated at
                    // the same index in the copy. Incoming keys are unique within their map, so
                    // appended pairs never need to be searched.
                    int oldLength = indexOf(entry.getKey());
                    if (oldLength >= 0) {
                        newArray[oldLength + 1] = entry.getValue();
                    } else {
                        newArray[index++] = entry.getKey();
                        newArray[index++] = entry.getValue();
                    }
                }
            }

            // Trims the array when some keys already existed. For example, with 2 pairs (length 4)
            // and an incoming map of 2 entries of which one key exists, newSize is 8, index ends
            // at 6, and the array is cut to 6.
            if (index < newSize) {
                final Object[] newArray2 = new Object[index];
                System.arraycopy(newArray, 0, newArray2, 0, index);
                newArray = newArray2;
            }
            entries = newArray;
        }
    }

    @Override
    public final Object remove(Object key) {
        final int index = indexOf(key);
        if (index < 0) {
            return null;
        } else {
            final Object oldValue = entries[index + 1];
            // Removing the only pair sets the array to null rather than to a zero-length array.
            if (entries.length == 2) {
                entries = null;
            } else {
                // Copies the slots before the pair and the slots after it, shifting later pairs
                // down by two. For example, with length 6, removing index 2 copies [0,2) and then
                // moves [4,6) into [2,4).
                final Object[] newArray = new Object[entries.length - 2];
                System.arraycopy(entries, 0, newArray, 0, index);
                System.arraycopy(entries, index + 2, newArray, index, entries.length - index - 2);
                entries = newArray;
            }

            return oldValue;
        }
    }

    @Override
    public final int size() {
        // Two slots per pair, so the length is halved.
        return entries == null ? 0 : (entries.length >> 1);
    }

    @Override
    public final Collection values() {
        if (isEmpty()) {
            // The empty case returns an empty Set, which also serves as a Collection.
            return Collections.emptySet();
        } else {
            ArrayList list = new ArrayList(entries.length >> 1);
            for (int i = 1; i < entries.length; i += 2) {
                list.add(entries[i]);
            }
            return Collections.unmodifiableList(list);
        }
    }

}
