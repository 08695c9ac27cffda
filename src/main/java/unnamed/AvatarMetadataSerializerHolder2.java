package unnamed;

/**
 * Returns the shared AvatarMetadataSerializer singleton from its serializer() accessor.
 */
public final class AvatarMetadataSerializerHolder2 {
    public final KSerializer serializer() {
        return AvatarMetadataSerializer.INSTANCE;
    }
}
