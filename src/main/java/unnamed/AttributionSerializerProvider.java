package unnamed;

public final class AttributionSerializerProvider {
    /**
     * Always returns the same shared AttributionSerializer instance.
     */
    public final Serializer serializer() {
        return AttributionSerializer.INSTANCE;
    }
}
