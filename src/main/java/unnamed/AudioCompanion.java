/*
 * Companion holder exposing the audio type's serializer through an instance method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Returns one shared serializer instance; none is created per call.
 */
public final class AudioCompanion {
    public final KSerializer serializer() {
        return AudioSerializer.INSTANCE;
    }
}
