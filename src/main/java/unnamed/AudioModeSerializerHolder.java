package unnamed;

import com.rennovel.foundation.network.request.AudioMode;

public final class AudioModeSerializerHolder {
   /**
    * Returns the AudioMode serializer, created once lazily and then shared.
    */
   public final Serializer serializer() {
      return (Serializer) AudioMode.cachedSerializer.getValue();
   }
}
