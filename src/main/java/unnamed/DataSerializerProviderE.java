package unnamed;

public final class DataSerializerProviderE {
    public final Serializer serializer() {
        // Returns the singleton held in AiAvatarCustomBackgroundAssetSerializer.INSTANCE.
        return AiAvatarCustomBackgroundAssetSerializer.INSTANCE;
    }
}
