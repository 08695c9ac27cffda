package unnamed;

import kotlinx.serialization.KSerializer;

public final class ThumbnailSerializerHolder {
    public final KSerializer serializer() {
        return AvatarForegroundImageResponseSerializer.INSTANCE;
    }
}
