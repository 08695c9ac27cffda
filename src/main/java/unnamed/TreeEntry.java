/*
 * Read-only map entry that also acts as a node: for each direction it keeps child, neighbor and
 * parent links in two-slot arrays indexed through ExceptionFactory.toIndex. Equality follows
 * Map.Entry, comparing key and value with any entry, and the hash is computed once and cached.
 */
package unnamed;

import java.util.Map;

public final class TreeEntry implements Map.Entry {
    public int cachedHash;
    public final Comparable key;
    public final Comparable value;
    public final TreeEntry[] children;
    public final TreeEntry[] neighbors;
    public final TreeEntry[] parents;
    public final boolean[] childFlags;
    public boolean hashComputed;

    public TreeEntry(Comparable key, Comparable value) {
        this.key = key;
        this.value = value;
        this.children = new TreeEntry[2];
        this.neighbors = new TreeEntry[2];
        this.parents = new TreeEntry[2];
        this.childFlags = new boolean[]{true, true};
        this.hashComputed = false;
    }

    public final TreeEntry getParent(int dir) {
        return parents[ExceptionFactory.toIndex(dir)];
    }

    public final boolean isLinkedToParent(int dir) {
        int i = ExceptionFactory.toIndex(dir);
        // True only when a parent exists in that direction and that parent's child slot for the
        // same direction points back at this entry.
        return parents[i] != null && parents[ExceptionFactory.toIndex(dir)].children[ExceptionFactory.toIndex(dir)] == this;
    }

    @Override
    public final Object setValue(Object value) {
        // The argument is cast before the throw, so a non-Comparable value raises
        // ClassCastException instead.
        Comparable newValue = (Comparable) value;
        throw new UnsupportedOperationException("Map.Entry.setValue is not supported");
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof Map.Entry) {
            Map.Entry othEntry = (Map.Entry) other;
            return key.equals(othEntry.getKey()) && value.equals(othEntry.getValue());
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        // Key and value are final, so the key ^ value hash never changes; the flag tells an
        // uncomputed hash apart from a real hash of 0.
        if (!hashComputed) {
            cachedHash = key.hashCode() ^ value.hashCode();
            hashComputed = true;
        }
        return cachedHash;
    }
}
