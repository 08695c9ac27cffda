/*
 * Presents a multimap's key-to-collection map as a Map. The final mode byte fixes the owner type:
 * mode 0 pairs a ListContext owner with a plain Map, and any other mode pairs an EmptySet owner
 * with a BackingMap. Reads such as containsKey, size, equals, hashCode and toString go straight to
 * backingMap. get and wrapEntry wrap each stored List in a list view bound to the owner and the
 * key, and pick a random-access variant when the list implements RandomAccess. remove and clear
 * empty the stored collections as well as the map, and the entry-set and values views are created
 * once and cached in transient fields.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public class MultimapAsMap extends AbstractMap {
    public transient AbstractSet entrySetCache;
    public final Serializable context;
    public final transient Map backingMap;
    /**
     * In mode 0, context is a ListContext. In every other mode, context is an EmptySet and
     * backingMap is a BackingMap, and each method casts to match.
     */
    public final byte mode;
    public transient AbstractCollection valuesCache;

    public MultimapAsMap(Serializable context, Map map, byte b) {
        this.mode = b;
        this.context = context;
        this.backingMap = map;
    }

    /**
     * Casts context to ListContext, so it fits mode 0; in the other mode the cast throws
     * ClassCastException.
     */
    public WrappedEntry wrapEntry(Map.Entry entry) {
        Object key = entry.getKey();
        ListContext context = (ListContext) this.context;
        List value = (List) entry.getValue();
        boolean isRandomAccess = value instanceof RandomAccess;
        ListContext context2 = context;
        ListBase listBase = isRandomAccess ? new RandomAccessList(context2, key, value, null) : new ListBase(context2, key, value, null);
        return new WrappedEntry(key, listBase);
    }

    /**
     * When this view wraps the owner's own map, the owner clears it wholesale. Otherwise entries
     * are removed one at a time through an entry iterator.
     */
    @Override
    public final void clear() {
        MapEntryIterator5 iterator2;
        Serializable context;
        switch (this.mode) {
            case 0: {
                context = this.context;
                ListContext listContext = (ListContext) context;
                Map map = this.backingMap;
                // This is an identity check: wholesale clearing is used only when this view wraps
                // the very map the owner holds.
                if (listContext.map == map) {
                    listContext.clear();
                    return;
                } else {
                    iterator2 = new MapEntryIterator5(this);
                    break;
                }
            }
            default: {
                context = this.context;
                EmptySet emptySet = (EmptySet) context;
                Map map = this.backingMap;
                if ((BackingMap) map == emptySet.elements) {
                    BackingMap backingMap = emptySet.elements;
                    Iterator iterator = backingMap.values().iterator();
                    // Each value collection is emptied before the map drops its entries.
                    while (iterator.hasNext()) {
                        ((Collection) iterator.next()).clear();
                    }
                    backingMap.clear();
                    return;
                } else {
                    iterator2 = new MapEntryIterator5(this, (byte) 0);
                    break;
                }
            }
        }
        // Iterator remove needs a preceding next, so next is called even though its result is
        // unused.
        while (true) {
            MapEntryIterator5 iterator = iterator2;
            if (!iterator.hasNext()) {
                return;
            }
            iterator.next();
            iterator.remove();
            iterator2 = iterator;
        }
    }

    /**
     * A ClassCastException or NullPointerException from the backing map, such as for a key of the
     * wrong type or a null key, is reported as false.
     */
    @Override
    public final boolean containsKey(Object obj) {
        boolean containsKey;
        switch (this.mode) {
            case 0:
                this.backingMap.getClass();
                try {
                    containsKey = this.backingMap.containsKey(obj);
                }
                catch (ClassCastException | NullPointerException unused) {
                    containsKey = false;
                }
                return containsKey;
            default: {
                BackingMap backingMap = (BackingMap) this.backingMap;
                try {
                    containsKey = backingMap.containsKey(obj);
                }
                catch (ClassCastException | NullPointerException unused) {
                    containsKey = false;
                }
                return containsKey;
            }
        }
    }

    /**
     * Both modes share the entrySetCache field, and the cast is safe only because mode is final
     * and never changes.
     */
    @Override
    public final Set entrySet() {
        switch (this.mode) {
            case 0: {
                EntrySetView entrySetView = (EntrySetView) this.entrySetCache;
                if (entrySetView == null) {
                    entrySetView = new EntrySetView(this);
                    this.entrySetCache = entrySetView;
                }
                return entrySetView;
            }
            default: {
                CollectionView collectionView = (CollectionView) this.entrySetCache;
                if (collectionView == null) {
                    collectionView = new CollectionView(this);
                    this.entrySetCache = collectionView;
                }
                return collectionView;
            }
        }
    }

    /**
     * Delegates to the backing map, so this view equals any map with the same keys and
     * collections, and it is always equal to itself.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (this != obj) {
            switch(this.mode) {
                case 0:
                    equals = this.backingMap.equals(obj);
                    break;
                default: {
                    BackingMap map = (BackingMap) this.backingMap;
                    equals = map.equals(obj);
                }
            }
            if (!equals) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null for an absent key and for a key the backing map rejects with ClassCastException
     * or NullPointerException. Otherwise every call returns a new view over the stored list for
     * that key, and the other mode uses RandomAccessView instead of RandomAccessList.
     */
    @Override
    public final Object get(Object obj) {
        switch (this.mode) {
            case 0: {
                this.backingMap.getClass();
                Object value = null;
                try {
                    value = this.backingMap.get(obj);
                }
                catch (ClassCastException | NullPointerException unused) {
                }
                Collection collection = (Collection) value;
                if (collection != null) {
                    ListContext listContext = (ListContext) this.context;
                    List list = (List) collection;
                    return list instanceof RandomAccess ? new RandomAccessList(listContext, obj, list, null) : new ListBase(listContext, obj, list, null);
                }
                return null;
            }
            default: {
                BackingMap backingMap = (BackingMap) this.backingMap;
                Object value = null;
                try {
                    value = backingMap.get(obj);
                }
                catch (ClassCastException | NullPointerException unused) {
                }
                Collection collection = (Collection) value;
                ListBase view;
                if (collection != null) {
                    EmptySet context = (EmptySet) this.context;
                    List list = (List) collection;
                    boolean isRandomAccess = list instanceof RandomAccess;
                    EmptySet context2 = context;
                    view = isRandomAccess ? new RandomAccessView(context2, obj, list, null) : new ListBase(context2, obj, list, null);
                } else {
                    view = null;
                }
                return view;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hashCode;
        switch (this.mode) {
            case 0:
                hashCode = this.backingMap.hashCode();
                break;
            default: {
                BackingMap backingMap = (BackingMap) this.backingMap;
                hashCode = backingMap.hashCode();
            }
        }
        return hashCode;
    }

    /**
     * Mode 0 caches the key set in the ListContext's keySetCache. The other mode asks the EmptySet
     * for a new key set on every call.
     */
    @Override
    public Set keySet() {
        Set keySetCache;
        EmptySet context;
        switch (this.mode) {
            case 0: {
                ListContext listContext = (ListContext) this.context;
                Set set = listContext.keySetCache;
                if (set != null) {
                    return set;
                }
                Set createKeySet = listContext.createKeySet();
                listContext.keySetCache = createKeySet;
                return createKeySet;
            }
            default: {
                context = (EmptySet) this.context;
                keySetCache = context.createKeySet();
                return keySetCache;
            }
        }
    }

    /**
     * Returns a detached copy of the removed values, or null when the key was absent. Mode 0
     * copies them into the owner's createCollection, while the other mode copies them into an
     * ArrayList with initial capacity 3. In both modes the original collection is then cleared.
     */
    @Override
    public final Object remove(Object obj) {
        Collection removeAll;
        switch (this.mode) {
            case 0:
                ListContext listContext2 = (ListContext) this.context;
                Collection collection = (Collection) this.backingMap.remove(obj);
                if (collection == null) {
                    return null;
                }
                Collection createCollection = listContext2.createCollection();
                createCollection.addAll(collection);
                // This must run before clear, which would make size return 0. For example,
                // removing a key with 3 values lowers the owner's totalSize by 3.
                listContext2.totalSize -= collection.size();
                collection.clear();
                return createCollection;
            default: {
                BackingMap backingMap = (BackingMap) this.backingMap;
                Collection collection2 = (Collection) backingMap.remove(obj);
                removeAll = null;
                if (collection2 != null) {
                    ArrayList arrayList = new ArrayList(3);
                    arrayList.addAll(collection2);
                    removeAll = arrayList;
                    collection2.size();
                    collection2.clear();
                }
                return removeAll;
            }
        }
    }

    /**
     * Counts keys, not values, so a key holding five values adds 1.
     */
    @Override
    public final int size() {
        int size;
        switch (this.mode) {
            case 0:
                size = backingMap.size();
                break;
            default: {
                BackingMap backingMap = (BackingMap) this.backingMap;
                size = backingMap.size();
            }
        }
        return size;
    }

    @Override
    public final String toString() {
        String abstractMap;
        switch (this.mode) {
            case 0:
                abstractMap = this.backingMap.toString();
                break;
            default: {
                BackingMap backingMap = (BackingMap) this.backingMap;
                abstractMap = backingMap.toString();
            }
        }
        return abstractMap;
    }

    /**
     * The view is created on first use and kept in valuesCache. The two modes pass different
     * selector bytes, 1 and 3, to MapView4.
     */
    @Override
    public final Collection values() {
        switch (this.mode) {
            case 0: {
                MapView4 mapView4 = (MapView4) this.valuesCache;
                if (mapView4 == null) {
                    mapView4 = new MapView4(this, (byte) 1, false);
                    this.valuesCache = mapView4;
                }
                return mapView4;
            }
            default: {
                MapView4 mapView43 = (MapView4) this.valuesCache;
                if (mapView43 == null) {
                    mapView43 = new MapView4(this, (byte) 3, false);
                    this.valuesCache = mapView43;
                }
                return mapView43;
            }
        }
    }
}
