/*
 * Gives Java callers the denoise request's serializer; the class keeps no state and only forwards
 * the static instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CloudAudioDenoiseRequestCompanion {
   public final KSerializer serializer() {
      // Returns the shared static instance rather than a new serializer on each call.
      return CloudAudioDenoiseRequestSerializer.INSTANCE;
   }
}
