/*
 * Provides a set view over a red-black tree map, which for kind 0 holds map entries and otherwise
 * holds keys. Lookups, removal, size and clear all go straight to the backing map, so changes
 * through the view change the map. Iteration uses a TreeIterator built with the same kind byte.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class EntrySet extends AbstractSet {
    /**
     * 0 gives an entry view. Any other value gives a key view.
     */
    public final byte kind;
    public final RedBlackTreeMap map;

    public EntrySet(RedBlackTreeMap redBlackTreeMap, byte b) {
        super();
        this.kind = b;
        this.map = redBlackTreeMap;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final void clear() {
        switch (this.kind) {
            case 0:
                // Both views clear the whole backing map.
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                HashMapNode entry2 = null;
                // A null key is never looked up, so an entry with a null key is reported absent.
                if (key != null) {
                    try {
                        entry2 = this.map.getEntry(key, false);
                    } catch (ClassCastException unused) {
                        entry2 = null;
                    }
                }
                // An entry matches only if its key exists and the stored value equals the given
                // value, with nulls compared equal.
                return entry2 != null && Intrinsics.areEqual(entry2.value, entry.getValue());
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable, java.util.Set
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new TreeIterator(this.map, (byte) 0);
            default:
                return new TreeIterator(this.map, (byte) 1);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        HashMapNode hashMapNode = null;
        switch (this.kind) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                if (key != null) {
                    try {
                        hashMapNode = this.map.getEntry(key, false);
                    } catch (ClassCastException unused) {
                        hashMapNode = null;
                    }
                }
                // Removal also requires the value to match. An entry with the right key but a
                // different value leaves the map unchanged and returns false.
                if (hashMapNode != null && Intrinsics.areEqual(hashMapNode.value, entry.getValue())) {
                    this.map.deleteEntry(hashMapNode, true);
                    return true;
                }
                return false;
            default:
                // In the key view, a null or incomparable key removes nothing and returns false.
                if (obj != null) {
                    try {
                        hashMapNode = this.map.getEntry(obj, false);
                    } catch (ClassCastException unused2) {
                    }
                }
                if (hashMapNode != null) {
                    this.map.deleteEntry(hashMapNode, true);
                }
                return hashMapNode != null;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        switch (this.kind) {
            case 0:
                // Reads the map's size field directly, so both views report the number of map
                // entries.
                return this.map.size;
            default:
                return this.map.size;
        }
    }
}
