package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared AvatarAnimationResponseSerializer instance and holds no state.
 */
public final class SerializerAccessor3 {
    public final KSerializer serializer() {
        return AvatarAnimationResponseSerializer.INSTANCE;
    }
}
