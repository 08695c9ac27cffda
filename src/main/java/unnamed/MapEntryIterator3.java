/*
 * Iterator over a sorted tree's nodes whose kind byte picks which side of each node it reports.
 * With kind 0, next returns values and getValue2 returns keys. Any other kind reverses that.
 */
package unnamed;

import java.util.Iterator;

public final class MapEntryIterator3 extends NodeIterator implements Iterator {
    public final byte kind;

    public MapEntryIterator3(SortedTree tree, int token, byte kind) {
        super(tree, token);
        this.kind = kind;
    }
    public final Comparable getValue2() {
        byte kind = this.kind;
        Comparable result = null;
        switch (kind) {
            case 0:
                TreeEntry currentNode = this.current;
                // Without a current node, illegalState is reported with a message, and null is
                // returned if that call returns.
                if (currentNode != null) {
                    result = currentNode.key;
                } else {
                    Logger3.illegalState("Iterator getValue() can only be called after next() and before remove()");
                }
                return result;
            default:
                currentNode = this.current;
                if (currentNode != null) {
                    result = currentNode.value;
                } else {
                    Logger3.illegalState("Iterator getValue() can only be called after next() and before remove()");
                }
                return result;
        }
    }
    @Override
    public final Object next() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                return this.nextNode().value;
            default:
                return this.nextNode().key;
        }
    }
}
