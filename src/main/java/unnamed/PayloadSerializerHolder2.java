package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Every call returns the same AiAvatarTTSPreviewResponseSerializer instance.
 */
public final class PayloadSerializerHolder2 {
    public final KSerializer serializer() {
        return AiAvatarTTSPreviewResponseSerializer.INSTANCE;
    }
}
