/*
 * Collection view over the values held in a HashStore; it keeps no copy, so each read and removal
 * goes straight to the store. add and addAll always throw. Membership uses the store's indexOf,
 * iteration uses an ArrayStoreIterator of kind 1, and bulk removals walk the store by index.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class IndexedCollectionView implements Collection {
    public final HashStore source;

    public IndexedCollectionView(HashStore source) {
        this.source = source;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Empties the backing store itself, not just this view.
        this.source.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.source.indexOf(element) >= 0;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // Stops at the first element that is not found, so an empty argument returns true.
        for (Object element : elements) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.source.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ArrayStoreIterator(this.source, (byte) 1);
    }

    @Override
    public final boolean remove(Object element) {
        ArrayStore store = this.source;
        int index = store.indexOf(element);
        if (index >= 0) {
            store.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        ArrayStore store = this.source;
        // The size is read once and then lowered by hand as values are removed.
        int size = store.size;
        boolean updated = false;
        for (int index = 0; index < size; index++) {
            if (elements.contains(store.valueAt(index))) {
                // Stepping back reads the same index again after removeAt, and the cached size
                // drops by one to match the smaller store.
                store.removeAt(index);
                index--;
                size--;
                updated = true;
            }
        }
        return updated;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        ArrayStore store = this.source;
        int size = store.size;
        boolean updated = false;
        for (int index = 0; index < size; index++) {
            // Same walk as removeAll with the test reversed, so an empty argument removes every
            // value.
            if (!elements.contains(store.valueAt(index))) {
                store.removeAt(index);
                index--;
                size--;
                updated = true;
            }
        }
        return updated;
    }

    @Override
    public final int size() {
        return this.source.size;
    }

    @Override
    public final Object[] toArray() {
        ArrayStore store = this.source;
        int size = store.size;
        Object[] result = new Object[size];
        for (int index = 0; index < size; index++) {
            result[index] = store.valueAt(index);
        }
        return result;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        ArrayStore store = this.source;
        int size = store.size;
        // A too-small array is replaced by a new one of the same component type, exactly size
        // long.
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int index = 0; index < size; index++) {
            array[index] = store.valueAt(index);
        }
        // When the array has room to spare, only the slot just past the last value is set to null.
        // With 5 slots and 3 values, index 3 becomes null and index 4 keeps its old content.
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }
}
