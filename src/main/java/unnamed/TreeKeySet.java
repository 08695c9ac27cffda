/*
 * A NavigableSet view of a multimap's keys, backed by a NavigableMap. Every lookup asks the map
 * for its key, such as ceilingKey or floorKey, and so returns null when no key matches. Each range
 * or descending view wraps the derived map in a new TreeKeySet with the same owner multimap, so
 * all views share the map. pollFirst and pollLast remove through an iterator of this set.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

/**
 * Navigable key set view backed by a navigable map of the multimap.
 */
public final class TreeKeySet extends SortedMapKeySet implements NavigableSet {
    public final MapBasedMultimap owner2;

    public TreeKeySet(MapBasedMultimap multimap, NavigableMap navigableMap) {
        super(multimap, navigableMap);
        this.owner2 = multimap;
    }

    @Override
    public final NavigableMap getMap() {
        // The stored sortedMap is narrowed to NavigableMap; the constructor only ever receives a
        // NavigableMap.
        return (NavigableMap) (SortedMap) sortedMap;
    }

    @Override
    public final SortedSet headSet(Object obj) {
        // The one-argument forms keep SortedSet's bounds: headSet excludes its end, subSet
        // includes its start and excludes its end, and tailSet includes its start.
        return headSet(obj, false);
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        return subSet(obj, true, obj2, false);
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        return tailSet(obj, true);
    }

    @Override
    public final Object ceiling(Object e) {
        return this.getMap().ceilingKey(e);
    }

    @Override
    public final Iterator descendingIterator() {
        return this.descendingSet().iterator();
    }

    @Override
    public final NavigableSet descendingSet() {
        // The descending view reverses the order, so its first key is this set's greatest key.
        NavigableMap b2 = this.getMap().descendingMap();
        return new TreeKeySet(this.owner2, b2);
    }

    @Override
    public final Object floor(Object e) {
        return this.getMap().floorKey(e);
    }

    @Override
    public final NavigableSet headSet(Object toElement, boolean inclusive) {
        NavigableMap b2 = this.getMap().headMap(toElement, inclusive);
        return new TreeKeySet(this.owner2, b2);
    }

    @Override
    public final Object higher(Object e) {
        return this.getMap().higherKey(e);
    }

    @Override
    public final Object lower(Object e) {
        return this.getMap().lowerKey(e);
    }

    @Override
    public final Object pollFirst() {
        // The superclass iterator is cast to its concrete type, and its first element is the
        // smallest key.
        ByteBufferTableUtils it = (ByteBufferTableUtils) iterator();
        if (it.hasNext()) {
            Object v = it.next();
            // The key is removed through the iterator, and null is returned for an empty set.
            it.remove();
            return v;
        }
        return null;
    }

    @Override
    public final Object pollLast() {
        // The descending iterator yields the greatest key first, so pollLast removes and returns
        // that key.
        Iterator it = this.descendingIterator();
        if (it.hasNext()) {
            Object v = it.next();
            it.remove();
            return v;
        }
        return null;
    }

    @Override
    public final NavigableSet subSet(
            Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
        NavigableMap b2 = this.getMap()
                .subMap(fromElement, fromInclusive, toElement, toInclusive);
        return new TreeKeySet(this.owner2, b2);
    }

    @Override
    public final NavigableSet tailSet(Object fromElement, boolean inclusive) {
        NavigableMap b2 = this.getMap().tailMap(fromElement, inclusive);
        return new TreeKeySet(this.owner2, b2);
    }
}
