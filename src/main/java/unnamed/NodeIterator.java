/*
 * Base iterator over one ordering of a TreeMap whose entries carry children and parents arrays
 * indexed by slot, with one root per slot in heads. The slot comes from passing key through
 * ExceptionFactory.toIndex. The constructor finds the starting node, nextNode steps with
 * TreeMap.successor, and remove deletes the node last returned. Both nextNode and remove compare
 * the map's modCount with the count the iterator holds before acting.
 */
package unnamed;

public abstract class NodeIterator {
    public final TreeMap map;
    public TreeEntry next;
    public TreeEntry current;
    public final int key;
    public int modCount;

    public NodeIterator(TreeMap treeMap, int pos) {
        this.map = treeMap;
        this.key = pos;
        this.modCount = treeMap.modCount;

        // Starts at the slot's root and follows children links until none is left, so next ends at
        // the last node on that chain, or null for an empty slot.
        TreeEntry entryForKey = treeMap.heads[ExceptionFactory.toIndex(pos)];
        next = entryForKey;
        if (entryForKey != null) {
            while (entryForKey.children[ExceptionFactory.toIndex(pos)] != null) {
                TreeEntry[] children = entryForKey.children;
                int pos2 = ExceptionFactory.toIndex(pos);
                TreeEntry entry = children[pos2];
                next = entry;
                entryForKey = entry;
            }
        }

        current = null;
    }

    public final TreeEntry nextNode() {
        TreeEntry current = this.next;
        if (current == null) {
            InsetsApplier.throwNoSuchElement();
            return null;
        }

        if (map.modCount != modCount) {
            Logger3.logConcurrentModification();
            return null;
        }

        this.current = current;
        // next is advanced before current is returned, so remove can delete current without losing
        // the iteration position.
        this.next = TreeMap.successor(current, key);

        return this.current;
    }

    public final boolean hasNext() {
        return next != null;
    }

    public Object next() {
        return nextNode();
    }

    /**
     * Needs a preceding nextNode call; current is cleared afterwards, so two remove calls in a row
     * reach the illegal-state path.
     */
    public final void remove() {
        TreeEntry entry = current;
        if (entry == null) {
            ErrorThrowers.throwIllegalState();
            return;
        }

        if (map.modCount != modCount) {
            Logger3.logConcurrentModification();
            return;
        }

        map.removeEntry(entry);
        // The iterator's own count rises by one, so the next check passes only if removeEntry
        // raised the map's count by exactly one.
        modCount++;
        current = null;
        TreeEntry entry2 = next;
        int pos = key;
        // After removal, the slot links are refreshed starting near next. The start is the slot
        // root when iteration is finished, or next's slot child when it has one. Otherwise the
        // code climbs parents while the step came from a parent's slot child.
        if (entry2 == null) {
            TreeMap.updateFrom(map.heads[ExceptionFactory.toIndex(pos)], pos);
        } else if (entry2.children[ExceptionFactory.toIndex(pos)] != null) {
            TreeMap.updateFrom(entry2.children[ExceptionFactory.toIndex(pos)], pos);
        } else {
            TreeEntry parent = entry2.parents[ExceptionFactory.toIndex(pos)];
            while (true) {
                TreeEntry child = entry2;
                entry2 = parent;
                if (entry2 == null || child != entry2.children[ExceptionFactory.toIndex(pos)]) {
                    return;
                }
                parent = entry2.parents[ExceptionFactory.toIndex(pos)];
            }
        }
    }
}
