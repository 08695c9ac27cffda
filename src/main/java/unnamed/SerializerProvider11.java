package unnamed;

public final class SerializerProvider11 {
    /**
     * Always returns the single shared FontSpanSerializer, never a new instance.
     */
    public final Serializer serializer() {
        return FontSpanSerializer.INSTANCE;
    }
}
