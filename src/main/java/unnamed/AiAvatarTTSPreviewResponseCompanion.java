/*
 * Gives Java callers the TTS preview response's serializer through a companion-style method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Every call returns the same AiAvatarTTSPreviewResponseSerializer instance.
 */
public final class AiAvatarTTSPreviewResponseCompanion {
    public final KSerializer serializer() {
        return AiAvatarTTSPreviewResponseSerializer.INSTANCE;
    }
}
