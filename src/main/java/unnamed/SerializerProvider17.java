package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider17 {
    /**
     * Always returns the one shared AiAvatarTaskStatusSerializer instance.
     */
    public final KSerializer serializer() {
        return AiAvatarTaskStatusSerializer.INSTANCE;
    }
}
