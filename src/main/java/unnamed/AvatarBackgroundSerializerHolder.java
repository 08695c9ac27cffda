package unnamed;

import com.rennovel.vlogger.teditcam.aiAvatar.AiAvatarBackgroundMediaType;

public final class AvatarBackgroundSerializerHolder {
   public final th7 serializer() {
      // Returns the serializer held in AiAvatarBackgroundMediaType.cachedSerializer, cast to th7.
      return (th7)AiAvatarBackgroundMediaType.cachedSerializer.getValue();
   }
}
