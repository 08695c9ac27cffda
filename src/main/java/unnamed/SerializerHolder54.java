package unnamed;

public final class SerializerHolder54 {
    /**
     * Returns the shared singleton; no instance is created per call.
     */
    public final ValueSerializer serializer() {
        return AiCoverUserTemplateResponseSerializer.INSTANCE;
    }
}
