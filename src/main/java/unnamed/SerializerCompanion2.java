package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion2 {
    /**
     * Always returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return CloudSpeechToTextRequestSerializer.INSTANCE;
    }
}
