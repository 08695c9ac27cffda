package unnamed;

public final class SerializerCompanion6 {

    /**
     * Returns the shared singleton; no serializer is created per call.
     */
    public final TypeSerializer serializer() {
        return TrainingCampLinkSerializer.INSTANCE;
    }
}
