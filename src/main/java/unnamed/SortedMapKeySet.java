/*
 * A sorted view of a multimap's keys, backed by a SortedMap from each key to its value collection.
 * Ordering queries go straight to that map, and each range view wraps the matching submap in a new
 * SortedMapKeySet with the same owner.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedMapKeySet<K, V> extends DescendingSetView<K, V> implements SortedSet<K> {
    public final MapBasedMultimap owner;

    public SortedMapKeySet(MapBasedMultimap multimap, SortedMap<K, Collection<V>> sortedMap) {
        super(multimap, sortedMap);
        owner = multimap;
    }

    public SortedMap<K, Collection<V>> getMap() {
        return (SortedMap) b;
    }

    @Override // java.util.SortedSet
    public final Comparator<? super K> comparator() {
        return getMap().comparator();
    }

    @Override // java.util.SortedSet
    public final K first() {
        // On an empty map, firstKey throws NoSuchElementException, and the same holds for last
        // below.
        return getMap().firstKey();
    }

    @Override // java.util.SortedSet
    public SortedSet<K> headSet(K toElement) {
        // SortedMap range views are backed by their parent map, so the returned set reflects later
        // changes to this map.
        return new SortedMapKeySet(owner, getMap().headMap(toElement));
    }

    @Override // java.util.SortedSet
    public final K last() {
        return getMap().lastKey();
    }

    @Override // java.util.SortedSet
    public SortedSet<K> subSet(K fromElement, K toElement) {
        return new SortedMapKeySet(owner, getMap().subMap(fromElement, toElement));
    }

    @Override // java.util.SortedSet
    public SortedSet<K> tailSet(K fromElement) {
        return new SortedMapKeySet(owner, getMap().tailMap(fromElement));
    }
}
