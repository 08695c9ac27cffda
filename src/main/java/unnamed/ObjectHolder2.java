package unnamed;

/**
 * Mutable holder whose two public fields both start null.
 */
public final class ObjectHolder2 {
    public Object value;
    public ove descriptor;

    public ObjectHolder2() {
        this.value = null;
        this.descriptor = null;
    }
}
