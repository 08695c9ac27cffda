/*
 * serializer() hands out the single CloudAudioDenoiseResponseSerializer.INSTANCE and creates
 * nothing per call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CloudAudioDenoiseResponseCompanion {
   public final KSerializer serializer() {
      return CloudAudioDenoiseResponseSerializer.INSTANCE;
   }
}
