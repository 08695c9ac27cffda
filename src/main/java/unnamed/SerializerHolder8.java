package unnamed;

public final class SerializerHolder8 {

    public final TypeSerializer serializer() {
        // Returns the shared singleton; no serializer is created per call.
        return LocalImageRequestSerializer.INSTANCE;
    }
}
