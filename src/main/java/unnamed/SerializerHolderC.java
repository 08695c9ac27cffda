package unnamed;

public final class SerializerHolderC {
    /**
     * Always returns the shared AnchorVideoGenerationSerializer instance.
     */
    public final ValueSerializer serializer() {
        return AnchorVideoGenerationSerializer.INSTANCE;
    }
}
