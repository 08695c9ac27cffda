package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder7 {
    /**
     * Returns the shared serializer instance. No new serializer is created per call.
     */
    public final KSerializer serializer() {
        return AiAvatarQueryVoicePreviewStateResponseSerializer.INSTANCE;
    }
}
