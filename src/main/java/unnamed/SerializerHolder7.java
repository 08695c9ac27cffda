package unnamed;

public final class SerializerHolder7 {
    /**
     * Returns the shared serializer instance. No new serializer is created per call.
     */
    public final Serializer serializer() {
        return AiAvatarQueryVoicePreviewStateResponseSerializer.INSTANCE;
    }
}
