/*
 * Iterates an EntryTree from a starting node. Kind 0 yields value-key pairs; any other kind uses
 * NodeIterator's own next.
 */
package unnamed;

import java.util.Iterator;

public final class PrimaryKeyIterator extends NodeIterator implements Iterator {
    public final byte kind;

    public PrimaryKeyIterator(EntryTree tree, int i, byte kind) {
        this.kind = kind;
        super(tree, i);
    }

    @Override
    public Object next() {
        switch (this.kind) {
            case 0: {
                // Yields the entry with key and value swapped.
                TreeEntry treeEntryNextNode = nextNode();
                Comparable value = treeEntryNextNode.value;
                Comparable key = treeEntryNextNode.key;
                // A new pair is made on each call, so a returned pair is not changed by later
                // iteration.
                MutablePair pair = new MutablePair();
                pair.first = value;
                pair.second = key;
                return pair;
            }
            default:
                return super.next();
        }
    }
}
