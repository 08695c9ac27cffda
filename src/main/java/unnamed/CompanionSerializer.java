/*
 * Hands out the shared AiAvatarTTSPreviewRequestSerializer instance through serializer() and holds
 * no state.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CompanionSerializer {
    public CompanionSerializer() {
    }

    public final KSerializer serializer() {
        return AiAvatarTTSPreviewRequestSerializer.instance;
    }
}
