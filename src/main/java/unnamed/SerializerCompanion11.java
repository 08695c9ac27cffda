package unnamed;

public final class SerializerCompanion11 {
    /**
     * Every call returns the same shared SerializerHolder4 instance.
     */
    public final th7 serializer() {
        return SerializerHolder4.INSTANCE;
    }
}
