package unnamed;

public final class FreeTierSerializerCompanion {
    public final Serializer serializer() {
        // Returns ShareToWxResponseSerializer.INSTANCE rather than building a new serializer.
        return ShareToWxResponseSerializer.INSTANCE;
    }
}
