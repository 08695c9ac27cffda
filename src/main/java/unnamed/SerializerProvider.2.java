package unnamed;

public final class SerializerProvider {
    /**
     * Always returns the shared KeywordSerializer instance, never a new one.
     */
    public final Serializer serializer() {
        return KeywordSerializer.INSTANCE;
    }
}
