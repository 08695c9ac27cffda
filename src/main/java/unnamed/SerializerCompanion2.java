package unnamed;

public final class SerializerCompanion2 {
    /**
     * Always returns the same shared serializer instance.
     */
    public final Serializer serializer() {
        return CloudSpeechToTextRequestSerializer.INSTANCE;
    }
}
