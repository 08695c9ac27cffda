package unnamed;

public final class SerializerProvider {
    /**
     * Always hands out the shared CmsContentItemSerializer instance.
     */
    public final TypeSerializer serializer() {
        return CmsContentItemSerializer.INSTANCE;
    }
}
