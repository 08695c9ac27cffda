/*
 * Returns the AudioMode serializer, taken from that enum's lazily cached value.
 */
package unnamed;

import com.rennovel.foundation.network.request.AudioMode;
import kotlinx.serialization.KSerializer;

public final class AudioModeSerializerHolder {
   public final KSerializer serializer() {
      return (KSerializer) AudioMode.cachedSerializer.getValue();
   }
}
