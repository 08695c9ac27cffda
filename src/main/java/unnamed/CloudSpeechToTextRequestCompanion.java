/*
 * Java-side access to the speech-to-text request serializer; it has no fields and only forwards
 * the static INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CloudSpeechToTextRequestCompanion {
    /**
     * Always returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return CloudSpeechToTextRequestSerializer.INSTANCE;
    }
}
