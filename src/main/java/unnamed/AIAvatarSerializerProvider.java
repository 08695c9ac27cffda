/*
 * Returns the shared AiAvatarRightsConfigSerializer instance as a KSerializer on every
 * serializer() call.
 */
package unnamed;

import com.rennovel.vlogger.android.aiavatar.AiAvatarRightsConfigSerializer;
import kotlinx.serialization.KSerializer;

public final class AIAvatarSerializerProvider {
    public final KSerializer serializer() {
        return AiAvatarRightsConfigSerializer.INSTANCE;
    }
}
