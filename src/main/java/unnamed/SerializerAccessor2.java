package unnamed;

public final class SerializerAccessor2 {
    public final Serializer serializer() {
        return AiCoverQuickActionSerializer.INSTANCE;
    }
}
