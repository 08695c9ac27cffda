package unnamed;

public final class ModelSerializerProvider {
    /**
     * Always returns the same shared ModelSerializer instance.
     */
    public final TypeSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
