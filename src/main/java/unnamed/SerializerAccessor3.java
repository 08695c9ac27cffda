package unnamed;

/**
 * Returns the shared AvatarAnimationResponseSerializer instance and holds no state.
 */
public final class SerializerAccessor3 {
    public final Serializer serializer() {
        return AvatarAnimationResponseSerializer.INSTANCE;
    }
}
