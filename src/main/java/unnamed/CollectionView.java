/*
 * A set view over a map with two modes fixed by the constructor: kind3 0 views the entries of a
 * MapWrapper, kind3 1 views the keys of a BackingMap whose values are cast to Collection on
 * removal. Every operation switches on kind3 and forwards to the backing map, falling back to
 * inherited CombinedSet behavior where a mode has no rule of its own. Removing through the view
 * removes the key from the map and clears the removed collection.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class CollectionView extends CombinedSet {
    /**
     * 0 selects the entry view and 1 the key view; backing is cast according to this value, so the
     * two must match.
     */
    public final byte kind3;
    public final AbstractMap backing;

    /**
     * Key-view form: kind3 is 1 and the tree is the backing.
     */
    public CollectionView(final bnf owner, final BackingMap tree) {
        super((byte) 1);
        this.kind3 = 1;
        this.backing = tree;
    }

    /**
     * Entry-view form: kind3 is 0 and the wrapper is the backing.
     */
    public CollectionView(final MapWrapper map) {
        super((byte) 1);
        this.kind3 = 0;
        this.backing = map;
    }

    @Override
    public final void clear() {
        switch (this.kind3) {
            case 0:
                ((MapWrapper) this.backing).clear();
                return;
            default: {
                // The key view clears one key at a time through the iterator's remove rather than
                // a bulk clear of the map.
                Iterator iterator = this.iterator();
                while (true) {
                    NodeIterator3 nodeIterator = (NodeIterator3) iterator;
                    if (!nodeIterator.hasNext()) {
                        return;
                    }
                    nodeIterator.next();
                    nodeIterator.remove();
                }
            }
        }
    }

    @Override
    public final boolean contains(final Object o) {
        switch (this.kind3) {
            case 0: {
                Collection entries = ((BackingMap) ((MapWrapper) this.backing).map).entrySet();
                boolean found = false;
                try {
                    found = entries.contains(o);
                } catch (ClassCastException | NullPointerException e) {
                    // elements of a foreign type count as absent
                }
                return found;
            }
            default:
                // Membership in the key view is key presence, whatever the value collection holds.
                return ((BackingMap) this.backing).containsKey(o);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.kind3) {
            case 1:
                return ((BackingMap) this.backing).keySet().containsAll(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public boolean equals(Object o) {
        switch (this.kind3) {
            case 1:
                // The key view compares and hashes as the backing key set, keeping equals and
                // hashCode consistent with any other set of the same keys.
                return this == o || ((BackingMap) this.backing).keySet().equals(o);
            default:
                return super.equals(o);
        }
    }

    @Override
    public int hashCode() {
        switch (this.kind3) {
            case 1:
                return ((BackingMap) this.backing).keySet().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind3) {
            case 0: {
                return ((MapWrapper) this.backing).isEmpty();
            }
            default: {
                return ((BackingMap) this.backing).isEmpty();
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind3) {
            case 0: {
                return new MapEntryIterator5((MapWrapper) this.backing, (byte) 0);
            }
            default: {
                Iterator iterator = ((BackingMap) this.backing).entrySet().iterator();
                return new NodeIterator3(this, iterator);
            }
        }
    }

    @Override
    public final boolean remove(final Object o) {
        boolean removed = false;
        switch (this.kind3) {
            case 0:
                // o must be a Map.Entry present in the map; its key is then removed from the
                // owner's map and the removed collection cleared, and true is returned even when
                // that collection was already empty.
                if (this.contains(o)) {
                    Map.Entry entry = (Map.Entry) o;
                    Objects.requireNonNull(entry);
                    MapWrapper wrapper = (MapWrapper) this.backing;
                    Object key = entry.getKey();
                    BackingMap map = ((bnf) wrapper.owner).map;
                    Object values = null;
                    try {
                        values = map.remove(key);
                    } catch (ClassCastException | NullPointerException e) {
                        // keys of a foreign type are not present
                    }
                    Collection collection = (Collection) values;
                    if (collection != null) {
                        collection.size();
                        collection.clear();
                    }
                    removed = true;
                }
                return removed;
            default: {
                // Removes the key and clears its collection, but reports true only if it held at
                // least one element, so a key mapped to an empty collection is dropped yet reports
                // false.
                Collection collection = (Collection) ((BackingMap) this.backing).remove(o);
                if (collection != null) {
                    int size = collection.size();
                    collection.clear();
                    if (size > 0) {
                        removed = true;
                    }
                }
                return removed;
            }
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.kind3) {
            case 0: {
                boolean changed;
                try {
                    if (collection == null) {
                        throw null;
                    }
                    // SetOperations.removeAll is tried first; if it throws
                    // UnsupportedOperationException, each element is removed in turn and the
                    // results are ORed.
                    changed = SetOperations.removeAll(this, collection);
                } catch (UnsupportedOperationException e) {
                    Iterator iterator = collection.iterator();
                    changed = false;
                    while (iterator.hasNext()) {
                        changed |= this.remove(iterator.next());
                    }
                }
                return changed;
            }
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(final Collection c) {
        switch (this.kind3) {
            case 0: {
                boolean changed;
                try {
                    if (c == null) {
                        throw null;
                    }
                    changed = super.retainAll(c);
                } catch (UnsupportedOperationException ex) {
                    // Sizes the HashSet for c: below 3 adds 1, below 2^30 divides by 0.75 and
                    // rounds up (6 gives 8), otherwise Integer.MAX_VALUE.
                    int size = c.size();
                    if (size < 3) {
                        if (size < 0) {
                            Logger3.error(ObfuscationHelpers.concatIntString(size, "expectedSize cannot be negative but was: "));
                            return false;
                        }
                        ++size;
                    } else if (size < 1073741824) {
                        size = (int) Math.ceil(size / 0.75);
                    } else {
                        size = Integer.MAX_VALUE;
                    }
                    HashSet set = new HashSet<>(size);
                    // Collects the keys of entries of c that this view contains, then retains only
                    // those keys in the owner's key set, dropping every other entry.
                    for (Object next : c) {
                        if (this.contains(next) && next instanceof Map.Entry) {
                            set.add(((Map.Entry) next).getKey());
                        }
                    }
                    changed = ((CombinedSet) ((bnf) ((MapWrapper) this.backing).owner).keys()).retainAll(set);
                }
                return changed;
            }
            default:
                return super.retainAll(c);
        }
    }

    @Override
    public final int size() {
        switch (this.kind3) {
            case 0:
                // The entry view counts the wrapped map's keys, one entry per key.
                return ((BackingMap) ((MapWrapper) this.backing).map).size();
            default:
                return ((BackingMap) this.backing).size();
        }
    }
}
