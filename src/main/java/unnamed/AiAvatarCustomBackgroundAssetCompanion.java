/*
 * Gives Java callers the custom background asset's serializer through a companion-style
 * serializer() method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AiAvatarCustomBackgroundAssetCompanion {
    public final KSerializer serializer() {
        // Returns the singleton held in AiAvatarCustomBackgroundAssetSerializer.INSTANCE.
        return AiAvatarCustomBackgroundAssetSerializer.INSTANCE;
    }
}
