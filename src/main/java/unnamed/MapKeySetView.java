/*
 * Presents the keys of an ArrayBackedMap as a live Set, so changes made through this view alter
 * the map and changes to the map show up here. Lookups, sizes and removals go straight to the map,
 * and adding throws. equals and hashCode follow the java.util.Set contract: sets compare by
 * membership, and the hash is the sum of the key hashes.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySetView implements Set {
    public final ArrayBackedMap map;

    public MapKeySetView(ArrayBackedMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object element) {
        // Both add methods throw UnsupportedOperationException, so keys enter only through the map
        // itself.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Clearing the view empties the whole map, values included.
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        ArrayBackedMap map = this.map;

        if (this == obj) {
            return true;
        } else if (obj instanceof Set) {
            Set other = (Set)obj;

            try {
                // Equal sizes plus every element of other being a key means both sets hold the
                // same elements.
                if (map.size == other.size() && map.containsAllKeys(other)) {
                    return true;
                } else {
                    return false;
                }
            } catch (NullPointerException | ClassCastException exception) {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        ArrayStore store = this.map;
        // Walks indices from size - 1 down to 0; because the hashes are summed, the order does not
        // matter.
        int index = store.size - 1;
        int elementHash = 0;

        int hash;
        for(hash = 0; index >= 0; --index) {
            Object key = store.keyAt(index);
            if (key == null) {
                // A null key counts as 0, as the Set hash contract requires.
                elementHash = 0;
            } else {
                elementHash = key.hashCode();
            }

            hash += elementHash;
        }

        return hash;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        ArrayBackedMap map = this.map;
        return new ArrayStoreIterator(map, (byte)0);
    }

    @Override
    public final boolean remove(Object obj) {
        ArrayStore store = this.map;
        // indexOf gives a negative number when obj is not a key; otherwise the whole entry at that
        // index is removed from the map.
        int index = store.indexOf(obj);

        if (index >= 0) {
            store.removeAt(index);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return this.map.retainAllKeys(collection);
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray() {
        int size = this.map.size;
        Object[] result = new Object[size];

        for (int i = 0; i < size; ++i) {
            result[i] = this.map.keyAt(i);
        }

        return result;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        ArrayStore store = this.map;
        int size = store.size;

        if (array.length < size) {
            Class componentType = array.getClass().getComponentType();
            // When the given array is too short, a new one of the same component type and exact
            // size is made, so callers must use the returned array.
            array = (Object[])Array.newInstance(componentType, size);
        }

        for (int i = 0; i < size; ++i) {
            array[i] = store.keyAt(i);
        }

        if (array.length > size) {
            // With room to spare, the slot right after the last key is set to null as an end
            // marker, and later slots are left unchanged.
            array[size] = null;
        }

        return array;
    }
}
