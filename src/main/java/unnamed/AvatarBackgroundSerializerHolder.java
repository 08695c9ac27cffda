/*
 * Returns the KSerializer held in AiAvatarBackgroundMediaType's cached serializer holder, cast on
 * each call.
 */
package unnamed;

import com.rennovel.vlogger.teditcam.aiAvatar.AiAvatarBackgroundMediaType;
import kotlinx.serialization.KSerializer;

public final class AvatarBackgroundSerializerHolder {
   public final KSerializer serializer() {
      return (KSerializer)AiAvatarBackgroundMediaType.cachedSerializer.getValue();
   }
}
