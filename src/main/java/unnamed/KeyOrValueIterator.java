/*
 * Iterates entries through BaseEntryIterator. Mode 0 yields each node itself, and any other mode
 * yields only its key.
 */
package unnamed;

public final class KeyOrValueIterator extends BaseEntryIterator {
    public final byte mode;

    public KeyOrValueIterator(EntryProvider entryProvider, byte b) {
        super(entryProvider);
        this.mode = b;
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                return nextNode();
            default:
                return nextNode().key;
        }
    }
}
