/*
 * Presents every value of an ImmutableMultiValueMap as one flat read-only collection. The map
 * holds one collection per key. contains, size and iteration delegate to the map (containsValue,
 * totalSize, MultimapValueIterator), and copyElements walks the per-key collections in backing-map
 * order.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableMapValuesCollection extends ImmutableCollectionBase {
    public final transient ImmutableMultiValueMap map;

    public ImmutableMapValuesCollection(ImmutableMultiValueMap map) {
        this.map = map;
    }

    @Override
    public final boolean contains(Object object) {
        return this.map.containsValue(object);
    }

    @Override
    public final int copyElements(int index, Object[] array) {
        // Walks the backing map's values, each of which is itself a collection of values for one
        // key.
        IndexedListIterator valuesIter = ((ImmutableListBase) this.map.backingMap.values()).listIterator(0);
        while (valuesIter.hasNext()) {
            ImmutableCollectionBase valueCollection = (ImmutableCollectionBase) valuesIter.next();
            // Each nested copy returns the next free index, so chaining the returns packs all
            // values end to end. For example, collections of sizes 2 and 3 starting at 0 fill
            // slots 0 to 4 and return 5.
            index = valueCollection.copyElements(index, array);
        }
        return index;
    }

    @Override
    public final AbstractListIterator unmodifiableIterator() {
        return new MultimapValueIterator(this.map);
    }

    @Override
    public final Iterator iterator() {
        return this.unmodifiableIterator();
    }

    @Override
    public final int size() {
        return this.map.totalSize;
    }
}
