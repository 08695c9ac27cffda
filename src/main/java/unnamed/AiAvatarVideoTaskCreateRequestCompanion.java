/*
 * Looks up the video task create request's serializer through the lowercase instance field of
 * AiAvatarVideoTaskCreateRequestSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AiAvatarVideoTaskCreateRequestCompanion {

    /**
     * Always returns the one shared instance; nothing is built per call.
     */
    public final KSerializer serializer() {
        return AiAvatarVideoTaskCreateRequestSerializer.instance;
    }
}
