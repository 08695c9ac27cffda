package unnamed;

public final class ThumbnailSerializerHolder {
    public final KSerializer serializer() {
        return AvatarForegroundImageResponseSerializer.INSTANCE;
    }
}
