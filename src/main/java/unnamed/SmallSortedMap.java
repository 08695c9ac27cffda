/*
 * Keeps the smallest keys in an ArrayList sorted by key, up to arrayCapacity entries, and every
 * larger key in a TreeMap, so each key in entryList sorts below each key in overflowMap.
 * putInternal keeps that split by pushing the list's last entry into the TreeMap when a smaller
 * key reaches a full list. remove refills the list from the TreeMap's smallest entry. Both
 * collections start as the shared empty ones and are replaced by real ones on the first write that
 * needs them. Keys must be Comparable.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Map that keeps up to a fixed number of entries in a sorted list and spills the rest into a TreeMap.
 */
public final class SmallSortedMap extends AbstractMap {
    public static final int DEFAULT_CAPACITY;
    /**
     * Stored as a byte, so constructor values above 127 wrap; for example, 200 becomes -56. With
     * 0, every key lands in overflowMap.
     */
    public final byte arrayCapacity;
    public List entryList;
    /**
     * Once this is set, put, clear and remove fail through ensureMutable before they touch either
     * collection.
     */
    public boolean isImmutable;
    public Map overflowMap;
    /**
     * Created on the first entrySet call and reused after that.
     */
    public volatile MapEntrySet entrySetView;

    static {
        DEFAULT_CAPACITY = 0;
    }

    public SmallSortedMap(int i) {
        this.arrayCapacity = (byte) i;
        this.entryList = Collections.EMPTY_LIST;
        this.overflowMap = Collections.EMPTY_MAP;
    }

    /**
     * Returns the match index, or -(insertion point + 1) when the key is absent. The last key is
     * compared first, so keys added in ascending order cost one comparison. With keys [2, 5, 9],
     * searching 10 returns -4 at once, while searching 7 bisects to low = 2 and returns -3.
     */
    public final int binarySearch(Comparable comparable) {
        int size = this.entryList.size();
        int high = size - 1;
        int low = 0;
        if (high >= 0) {
            int cmp = comparable.compareTo(((MapEntryNode) this.entryList.get(high)).key);
            if (cmp > 0) {
                return -(size + 1);
            }
            if (cmp == 0) {
                return high;
            }
        }
        while (low <= high) {
            int mid = (low + high) / 2;
            int midCmp = comparable.compareTo(((MapEntryNode) this.entryList.get(mid)).key);
            if (midCmp < 0) {
                high = mid - 1;
            } else {
                if (midCmp <= 0) {
                    return mid;
                }
                low = mid + 1;
            }
        }
        return -(low + 1);
    }

    public final Object putInternal(Comparable comparable, Object obj) {
        ensureMutable();
        int index = binarySearch(comparable);
        if (index >= 0) {
            return ((MapEntryNode) this.entryList.get(index)).setValue(obj);
        }
        ensureMutable();
        // The shared empty list is replaced by an ArrayList sized to arrayCapacity before the
        // overflow check, even when the new key then goes to overflowMap.
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList(this.arrayCapacity);
        }
        int insertAt = -(index + 1);
        byte capacity = this.arrayCapacity;
        // A key whose position is at or past capacity sorts after every kept key. With capacity 3
        // and keys [2, 5, 9], the key 10 gives insertAt 3 and goes straight to the TreeMap.
        if (insertAt >= capacity) {
            ensureMutable();
            if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
                this.overflowMap = new TreeMap();
            }
            return ((SortedMap) this.overflowMap).put(comparable, obj);
        }
        // A full list moves its largest entry to the TreeMap before the insert. Adding 7 to [2, 5,
        // 9] moves 9 out and leaves [2, 5, 7].
        if (this.entryList.size() == capacity) {
            MapEntryNode mapEntryNode = (MapEntryNode) this.entryList.remove(capacity - 1);
            ensureMutable();
            if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
                this.overflowMap = new TreeMap();
            }
            ((SortedMap) this.overflowMap).put(mapEntryNode.key, mapEntryNode.value);
        }
        this.entryList.add(insertAt, new MapEntryNode(this, comparable, obj));
        // The key cannot already be in overflowMap, because either it sorts below a kept key or
        // the list has room and overflowMap is empty, so there is no previous value.
        return null;
    }

    public final void ensureMutable() {
        if (!this.isImmutable) {
            return;
        }
        ErrorThrowers.throwUnsupportedOperation();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        ensureMutable();
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (this.overflowMap.isEmpty()) {
            return;
        }
        this.overflowMap.clear();
    }

    /**
     * A key that is not Comparable fails the cast with a ClassCastException. overflowMap is
     * consulted only when the list misses.
     */
    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        Comparable comparable = (Comparable) obj;
        return binarySearch(comparable) >= 0 || this.overflowMap.containsKey(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new MapEntrySet(this, (byte) 1);
        }
        return this.entrySetView;
    }

    /**
     * If the other map has the same list size, entries are compared one by one in list order, and
     * the overflow maps are compared only when some entries overflow. Different list sizes fall
     * back to comparing the entry sets.
     */
    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmallSortedMap)) {
            return super.equals(obj);
        }
        SmallSortedMap smallSortedMap = (SmallSortedMap) obj;
        int totalSize = size();
        if (totalSize != smallSortedMap.size()) {
            return false;
        }
        int arraySize = this.entryList.size();
        if (arraySize != smallSortedMap.entryList.size()) {
            return ((AbstractSet) entrySet()).equals(smallSortedMap.entrySet());
        }
        for (int i = 0; i < arraySize; i++) {
            if (!((Map.Entry) this.entryList.get(i)).equals((Map.Entry) smallSortedMap.entryList.get(i))) {
                return false;
            }
        }
        return arraySize == totalSize || this.overflowMap.equals(smallSortedMap.overflowMap);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int index = binarySearch(comparable);
        return index >= 0 ? ((MapEntryNode) this.entryList.get(index)).value : this.overflowMap.get(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        int count = this.entryList.size();
        int hash = 0;
        for (int i = 0; i < count; i++) {
            hash += ((MapEntryNode) this.entryList.get(i)).hashCode();
        }
        return this.overflowMap.size() > 0 ? hash + this.overflowMap.hashCode() : hash;
    }

    /**
     * A null key goes to ErrorThrowers.throwClassCast instead of being stored.
     */
    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        if (obj != null) {
            return putInternal((Comparable) obj, obj2);
        }
        ErrorThrowers.throwClassCast();
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        ensureMutable();
        Comparable comparable = (Comparable) obj;
        int index = binarySearch(comparable);
        if (index < 0) {
            if (this.overflowMap.isEmpty()) {
                return null;
            }
            return this.overflowMap.remove(comparable);
        }
        ensureMutable();
        Object removedValue = ((MapEntryNode) this.entryList.remove(index)).value;
        // Removing a kept entry pulls the TreeMap's smallest entry onto the end of the list, which
        // keeps the list full and the key order intact. With capacity 3, [2, 5, 7] and overflow
        // {9, 12}, removing 5 gives [2, 7, 9] and {12}.
        if (!this.overflowMap.isEmpty()) {
            ensureMutable();
            if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
                this.overflowMap = new TreeMap();
            }
            Iterator it = ((SortedMap) this.overflowMap).entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            this.entryList.add(new MapEntryNode(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return removedValue;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.entryList.size() + this.overflowMap.size();
    }
}
