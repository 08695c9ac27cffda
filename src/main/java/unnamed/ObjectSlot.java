package unnamed;

/**
 * A record holding a single object value.
 */
public final class ObjectSlot extends LinkedNode {
    /**
     * The value of the slot.
     */
    public Object value;

    /**
     * Creates an ObjectSlot with the given ID, and value.
     */
    public ObjectSlot(long id, Object value) {
        super(id);
        this.value = value;
    }

    @Override
    public final void link(LinkedNode n) {
        // Throws NullPointerException on null, and ClassCastException if n is not an ObjectSlot.
        n.getClass();
        value = ((ObjectSlot) n).value;
    }

    /**
     * Creates a copy of this slot tagged with the given id.
     */
    @Override
    public final LinkedNode createSibling(long id) {
        return new ObjectSlot(id, value);
    }
}
