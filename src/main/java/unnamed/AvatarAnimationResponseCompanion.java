/*
 * Callers use this accessor to get the serializer named in AvatarAnimationResponse's @Serializable
 * annotation.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared AvatarAnimationResponseSerializer instance and holds no state.
 */
public final class AvatarAnimationResponseCompanion {
    public final KSerializer serializer() {
        return AvatarAnimationResponseSerializer.INSTANCE;
    }
}
