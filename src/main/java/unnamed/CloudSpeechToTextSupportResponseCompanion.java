/*
 * Hands Java callers CloudSpeechToTextSupportResponseSerializer.INSTANCE, and every call gets that
 * same object back.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CloudSpeechToTextSupportResponseCompanion {
    public final KSerializer serializer() {
        return CloudSpeechToTextSupportResponseSerializer.INSTANCE;
    }
}
