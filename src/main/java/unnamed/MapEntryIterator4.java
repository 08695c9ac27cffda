/*
 * Iterates the entries of a small sorted map in two phases: first the fixed entries, by index
 * position, then the overflow map through a single lazily created iterator. That iterator is kept,
 * so its position survives between calls. callType picks which of the two map classes map is cast
 * to, and every method branches on it the same way. remove() deletes the entry last returned by
 * next(); when that entry came from the fixed part, it also steps index back by one, so the next
 * call to next() reads the entry that moved into the freed slot.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public final class MapEntryIterator4 implements Iterator {

    /**
     * The current index into the fixed entries. Once these are exhausted, the iteration
     * proceeds with entryIterator instead. A value of -1 indicates that the fixed entries have not
     * yet been read.
     */
    public int index;

    // The iterator over the overflow entries. This value is null until we need to continue to
    // the entries in the overflow collection.
    public Iterator entryIterator;

    /**
     * A boolean indicating whether or not it is OK to call remove(). This value is set when next()
     * is called and unset when remove() is called
     */
    public boolean canRemove;

    // 0 when map is a SmallSortedMap, otherwise a SortedArrayMap.
    public final byte callType;
    /**
     * Cast to SmallSortedMap when callType is 0 and to SortedArrayMap otherwise, so the two
     * constructor arguments must agree.
     */
    public final AbstractMap map;

    public MapEntryIterator4(AbstractMap smallSortedMap, byte callType) {
        this.callType = callType;
        this.map = smallSortedMap;
        index = -1;
    }

    /**
     * Used by the SortedArrayMap branch. Reusing the stored iterator keeps its place and lets
     * remove() act on the entry it last returned.
     */
    public Iterator getEntryIterator() {
        Iterator iterator = this.entryIterator;
        if (iterator == null) {
            iterator = ((SortedArrayMap) this.map).overflowMap.entrySet().iterator();
            this.entryIterator = iterator;
        }
        return iterator;
    }

    @Override
    public final boolean hasNext() {
        switch (callType) {
            case 0: {
                SmallSortedMap smallSortedMap = (SmallSortedMap) map;
                // With three fixed entries and index 2, 3 >= 3, so the answer comes from the
                // overflow iterator.
                if (index + 1 >= smallSortedMap.entryList.size()) {
                    Iterator iterator = this.entryIterator;
                    if (iterator == null) {
                        iterator = smallSortedMap.overflowEntries.entrySet().iterator();
                        this.entryIterator = iterator;
                    }
                    return iterator.hasNext();
                }
                return true;
            }
            default: {
                SortedArrayMap sortedArrayMap = (SortedArrayMap) this.map;
                // The isEmpty check avoids creating the overflow iterator while the overflow map
                // has no entries.
                return (index + 1 < sortedArrayMap.size) || (!sortedArrayMap.overflowMap.isEmpty() && getEntryIterator().hasNext());
            }
        }
    }

    @Override
    public final Object next() {
        switch (callType) {
            case 0: {
                canRemove = true;
                // Pre-increment: the first call turns -1 into 0.
                int i10 = ++index;
                SmallSortedMap smallSortedMap = (SmallSortedMap) map;
                if (i10 < smallSortedMap.entryList.size()) {
                    Map.Entry entry = (Map.Entry) smallSortedMap.entryList.get(index);
                    return entry;
                }
                Iterator iterator = this.entryIterator;
                if (iterator == null) {
                    iterator = smallSortedMap.overflowEntries.entrySet().iterator();
                    this.entryIterator = iterator;
                }
                return (Map.Entry) iterator.next();
            }
            default: {
                canRemove = true;
                int i11 = index + 1;
                index = i11;
                SortedArrayMap sortedArrayMap = (SortedArrayMap) this.map;
                if (i11 < sortedArrayMap.size) {
                    return (SortedMapEntry) sortedArrayMap.entries[i11];
                }
                return (Map.Entry) getEntryIterator().next();
            }
        }
    }

    @Override
    public final void remove() {
        switch (callType) {
            case 0: {
                SmallSortedMap smallSortedMap = (SmallSortedMap) map;
                if (this.canRemove) {
                    this.canRemove = false;
                    int arraySize = SmallSortedMap.DEFAULT_ARRAY_SIZE;
                    smallSortedMap.checkMutable();
                    // An index inside the list means the last returned entry came from the fixed
                    // part rather than from overflow.
                    if (this.index < smallSortedMap.entryList.size()) {
                        // Post-decrement removes at the old index and moves index back. With
                        // entries a, b, c and index 1, b is removed, index becomes 0, and the next
                        // call returns c from slot 1.
                        int i10 = this.index--;
                        smallSortedMap.checkMutable();
                        Object removedValue = ((MapEntryNode) smallSortedMap.entryList.remove(i10)).value;
                        if (!smallSortedMap.overflowEntries.isEmpty()) {
                            smallSortedMap.checkMutable();
                            if (smallSortedMap.overflowEntries.isEmpty() && !(smallSortedMap.overflowEntries instanceof TreeMap)) {
                                smallSortedMap.overflowEntries = new TreeMap<>();
                            }
                            // Move the first overflow entry into the entry list.
                            Iterator iterator = ((SortedMap) smallSortedMap.overflowEntries).entrySet().iterator();
                            Map.Entry entry = (Map.Entry) iterator.next();
                            smallSortedMap.entryList.add(new MapEntryNode(smallSortedMap, (Comparable) entry.getKey(),
                                    entry.getValue()));
                            iterator.remove();
                        }
                    } else {
                        Iterator iterator = this.entryIterator;
                        if (iterator == null) {
                            iterator = smallSortedMap.overflowEntries.entrySet().iterator();
                            this.entryIterator = iterator;
                        }
                        // Removing through the same iterator that returned the entry keeps that
                        // iterator usable for the rest of the walk.
                        iterator.remove();
                    }
                } else {
                    // Reached when remove() follows another remove() or comes before any next(),
                    // since both leave canRemove false.
                    ExceptionHelper.illegalState("remove() was called before next()");
                }
                return;
            }
            default: {
                SortedArrayMap sortedArrayMap = (SortedArrayMap) this.map;
                if (this.canRemove) {
                    this.canRemove = false;
                    int arraySize = SortedArrayMap.DEFAULT_ARRAY_SIZE;
                    sortedArrayMap.ensureMutable();
                    int i11 = this.index;
                    if (i11 < sortedArrayMap.size) {
                        this.index = i11 - 1;
                        // index is lowered before removeAt, so the next call to next() reads the
                        // same slot again.
                        sortedArrayMap.removeAt(i11);
                    } else {
                        getEntryIterator().remove();
                    }
                } else {
                    ExceptionHelper.illegalState("remove() was called before next()");
                }
                return;
            }
        }
    }
}
