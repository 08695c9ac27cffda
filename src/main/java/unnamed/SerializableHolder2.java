package unnamed;

public final class SerializableHolder2 {
    /**
     * Returns the shared tt5.a instance on every call, never a new one.
     */
    public final th7 serializer() {
        return tt5.a;
    }
}
