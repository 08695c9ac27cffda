package unnamed;

public final class SerializerAccess3 {

    /**
     * Every call returns the same shared INSTANCE; no new object is created.
     */
    public final Serializer serializer() {
        return SalesVideoTaskCreateRequestSerializer.INSTANCE;
    }
}
