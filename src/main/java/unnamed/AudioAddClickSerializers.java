/*
 * Returns the shared AiAvatarAllowancesSerializer instance as this accessor's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AudioAddClickSerializers {
    public final KSerializer serializer() {
        return AiAvatarAllowancesSerializer.INSTANCE;
    }
}
