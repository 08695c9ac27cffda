/*
 * Hands out AvatarForegroundImageResponseSerializer.INSTANCE, the same object on every call, and
 * holds no state.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AvatarForegroundImageResponseCompanion {
    public final KSerializer serializer() {
        return AvatarForegroundImageResponseSerializer.INSTANCE;
    }
}
