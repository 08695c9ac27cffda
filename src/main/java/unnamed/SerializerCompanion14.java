package unnamed;

public final class SerializerCompanion14 {

    /**
     * Returns the shared singleton each time rather than a new serializer.
     */
    public final Serializer serializer() {
        return BackgroundAssetResponseSerializer.INSTANCE;
    }
}
