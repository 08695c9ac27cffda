package unnamed;

public final class Serializers {
    /**
     * Returns the shared ModelSerializer instance; no serializer is created per call.
     */
    public final Serializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
