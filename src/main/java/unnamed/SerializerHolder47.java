package unnamed;

public final class SerializerHolder47 {
    public final Serializer serializer() {
        // Every call returns the same shared INSTANCE.
        return VipDatabaseVersionMarkerSerializer.INSTANCE;
    }
}
