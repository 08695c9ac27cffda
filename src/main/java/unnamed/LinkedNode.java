package unnamed;

/**
 * Node holding a long value and a link to another node.
 */
public abstract class LinkedNode {
    public LinkedNode next;

    public long value;

    public LinkedNode(long value) {
        this.value = value;
    }

    public abstract void link(LinkedNode lookupRecord);

    /**
     * Always creates a LookupRecord, whatever the runtime type of this node.
     */
    public LinkedNode createSibling(long value) {
        return new LookupRecord(value);
    }
}
