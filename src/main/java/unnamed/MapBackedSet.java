/*
 * Presents one BackingMap as a set view, either of its entries (mode 0) or of its keys (any other
 * mode); clear and size act on the map the same way in both. Each lookup, iteration and removal
 * first asks delegateOrNull(). When a delegate map exists, the call goes to its entrySet or
 * keySet; otherwise it works on the BackingMap's own key, value and hash arrays. No state is kept
 * here besides the mode and the map, so changes made through the view change the map itself.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapBackedSet extends AbstractSet {
    public final byte mode;
    public final BackingMap backingMap;

    public MapBackedSet(BackingMap backingMap, byte mode) {
        this.mode = mode;
        this.backingMap = backingMap;
    }

    @Override
    public final void clear() {
        switch (mode) {
            case 0:
            case 1:
            default:
                this.backingMap.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        boolean containsKey;
        switch (mode) {
            case 0:
                BackingMap backingMap = this.backingMap;
                Map delegate = backingMap.delegateOrNull();
                if (delegate != null) {
                    containsKey = delegate.entrySet().contains(element);
                } else {
                    // Without a delegate, an entry is present only if its key is found and the
                    // stored value equals its value null-safely; anything that is not a Map.Entry
                    // is absent. Example: with key "a" mapped to 1, ("a", 1) is found and ("a", 2)
                    // is not.
                    if (element instanceof Map.Entry) {
                        Map.Entry entry = (Map.Entry) element;
                        int index = backingMap.indexOf(entry.getKey());
                        if (index != -1 && SerializationHelpers.areEqualNullSafe(backingMap.valueArray()[index], entry.getValue())) {
                            return true;
                        }
                    }
                    containsKey = false;
                }
                return containsKey;
            default:
                containsKey = this.backingMap.containsKey(element);
                return containsKey;
        }
    }

    @Override
    public final Iterator iterator() {
        BackingMap backingMap;
        switch (mode) {
            case 0:
                backingMap = this.backingMap;
                Map delegate = backingMap.delegateOrNull();
                if (delegate != null) {
                    return delegate.entrySet().iterator();
                }
                // Array-based iteration uses code 1 here for entries and code 0 below for keys.
                return new ArrayElementAccessor(backingMap, (byte) 1);
            default:
                backingMap = this.backingMap;
                Map delegate2 = backingMap.delegateOrNull();
                if (delegate2 != null) {
                    return delegate2.keySet().iterator();
                }
                return new ArrayElementAccessor(backingMap, (byte) 0);
        }
    }

    @Override
    public final boolean remove(Object element) {
        boolean remove;
        switch (mode) {
            case 0:
                BackingMap backingMap = this.backingMap;
                Map delegate = backingMap.delegateOrNull();
                if (delegate != null) {
                    remove = delegate.entrySet().remove(element);
                } else {
                    remove = false;
                    if (element instanceof Map.Entry) {
                        Map.Entry entry = (Map.Entry) element;
                        // When needsAllocArrays() is true there are no arrays yet, so nothing can
                        // be removed and false is returned.
                        if (!backingMap.needsAllocArrays()) {
                            int mask = backingMap.hashTableMask();
                            Object key = entry.getKey();
                            Object value = entry.getValue();
                            Object table = backingMap.table;
                            Objects.requireNonNull(table);
                            // A match needs both key and value, and -1 means no such entry was
                            // found. On a hit, the freed index goes to moveLastEntry with the
                            // mask, and then the size drops by one.
                            int removedIndex = HashLookup.remove(key, value, mask, table, backingMap.entryArray(), backingMap.keyArray(), backingMap.valueArray());
                            if (removedIndex != -1) {
                                backingMap.moveLastEntry(removedIndex, mask);
                                backingMap.size--;
                                backingMap.metadata += 32;
                                remove = true;
                            }
                        }
                    }
                }
                return remove;
            default:
                BackingMap backingMap2 = this.backingMap;
                Map delegate2 = backingMap2.delegateOrNull();
                remove = true;
                if (delegate2 != null) {
                    remove = delegate2.keySet().remove(element);
                } else if (backingMap2.removeKey(element) == BackingMap.NOT_FOUND) {
                    remove = false;
                }
                return remove;
        }
    }

    @Override
    public final int size() {
        int intSize;
        switch (mode) {
            case 0:
            case 1:
            default:
                // Both views report the map's entry count, since each entry has exactly one key.
                intSize = this.backingMap.size();
                return intSize;
        }
    }
}
