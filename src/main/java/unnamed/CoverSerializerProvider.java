package unnamed;

import kotlinx.serialization.KSerializer;

public final class CoverSerializerProvider {
    public final KSerializer serializer() {
        return CloudSpeechToTextSupportResponseSerializer.INSTANCE;
    }
}
