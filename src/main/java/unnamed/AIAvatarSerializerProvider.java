package unnamed;

import com.rennovel.vlogger.android.aiavatar.AiAvatarRightsConfigSerializer;

/**
 * Every call returns the same shared AiAvatarRightsConfigSerializer.INSTANCE.
 */
public final class AIAvatarSerializerProvider {
    public final th7 serializer() {
        return AiAvatarRightsConfigSerializer.INSTANCE;
    }
}
