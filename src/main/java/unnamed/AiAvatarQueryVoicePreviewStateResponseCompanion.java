/*
 * Gives Java callers the voice preview state response's serializer through a companion-style
 * serializer() method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AiAvatarQueryVoicePreviewStateResponseCompanion {
    /**
     * Returns the shared serializer instance. No new serializer is created per call.
     */
    public final KSerializer serializer() {
        return AiAvatarQueryVoicePreviewStateResponseSerializer.INSTANCE;
    }
}
