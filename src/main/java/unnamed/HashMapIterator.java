/*
 * Walks a BackingMap slot by slot, returning keys in mode 0 and values in mode 1 through the key
 * and value accessors that subclasses supply. Both next and remove first compare the map's
 * modCount with expectedModCount and fail when they differ, so a change made outside this iterator
 * ends the walk. remove() depends on the slot recorded by the preceding next().
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;

public abstract class HashMapIterator implements Iterator {

    // Selects which accessor next() and remove() use.
    public final byte mode;

    public final AbstractMap map;

    /**
     * Snapshot of the map's modCount; next and remove fail as soon as the map's count no longer
     * equals it.
     */
    public int expectedModCount;

    /**
     * Slot the next call to next() reads, or a negative value once the walk is over; starts at -1
     * for an empty map.
     */
    public int index;

    /**
     * Slot last returned by next(), or -1 before the first next() and after each remove(), which
     * allows one removal per next().
     */
    public int lastIndex;

    public HashMapIterator(BackingMap backingMap) {
        this.mode = (byte) 0;
        this.map = backingMap;
        this.expectedModCount = backingMap.modCount;
        this.index = backingMap.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    /**
     * The byte argument is ignored; this constructor always sets mode 1, the value-returning walk.
     */
    public HashMapIterator(BackingMap backingMap, byte b2) {
        this.mode = (byte) 1;
        this.map = backingMap;
        this.expectedModCount = backingMap.modCount;
        this.index = backingMap.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    public abstract Object key(int index);

    public abstract Object value(int index);

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.index >= 0;
            default:
                return this.index >= 0;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0: {
                BackingMap backingMap = (BackingMap) this.map;
                if (backingMap.modCount == this.expectedModCount) {
                    if (hasNext()) {
                        this.lastIndex = this.index;
                        Object key = key(this.index);
                        // Moves to the following slot, or to -1 once index + 1 reaches the map's
                        // length; with length 3, reading slot 2 ends the walk.
                        this.index = this.index + 1 < backingMap.length ? this.index + 1 : -1;
                        return key;
                    }
                    Preconditions2.throwNoSuchElement();
                    return null;
                }
                ErrorReporter2.throwConcurrentModification();
                return null;
            }
            default: {
                BackingMap backingMap2 = (BackingMap) this.map;
                if (backingMap2.modCount == this.expectedModCount) {
                    if (hasNext()) {
                        this.lastIndex = this.index;
                        Object value = value(this.index);
                        this.index = this.index + 1 < backingMap2.length ? this.index + 1 : -1;
                        return value;
                    }
                    Preconditions2.throwNoSuchElement();
                    return null;
                }
                ErrorReporter2.throwConcurrentModification();
                return null;
            }
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.mode) {
            case 0: {
                BackingMap backingMap = (BackingMap) this.map;
                if (backingMap.modCount == this.expectedModCount) {
                    if (this.lastIndex >= 0) {
                        // Raised by 32 before removing, so later modCount checks pass only if the
                        // map's own removal advances modCount by that same amount.
                        this.expectedModCount += 32;
                        backingMap.remove(backingMap.getKeys()[this.lastIndex]);
                        // Steps back one slot to account for the removal; after removing the
                        // element read from the final slot, index goes from -1 to -2 and hasNext()
                        // stays false.
                        this.index--;
                        this.lastIndex = -1;
                    } else {
                        ErrorReporter2.throwIllegalState("no calls to next() since the last call to remove()");
                    }
                    return;
                }
                ErrorReporter2.throwConcurrentModification();
                return;
            }
            default: {
                BackingMap backingMap2 = (BackingMap) this.map;
                if (backingMap2.modCount == this.expectedModCount) {
                    VideoPlayerDialogs.checkArgument("no calls to next() since the last call to remove()", this.lastIndex >= 0);
                    this.expectedModCount += 32;
                    backingMap2.remove(backingMap2.getKeys()[this.lastIndex]);
                    this.index--;
                    this.lastIndex = -1;
                    return;
                }
                ErrorReporter2.throwConcurrentModification();
                return;
            }
        }
    }
}
