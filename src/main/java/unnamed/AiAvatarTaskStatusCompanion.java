/*
 * Gives Java callers the avatar task status serializer through a companion-style serializer()
 * method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AiAvatarTaskStatusCompanion {
    /**
     * Always returns the one shared AiAvatarTaskStatusSerializer instance.
     */
    public final KSerializer serializer() {
        return AiAvatarTaskStatusSerializer.INSTANCE;
    }
}
