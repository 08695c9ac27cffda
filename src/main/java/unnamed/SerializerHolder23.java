package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder23 {
   public final KSerializer serializer() {
      return CloudAudioDenoiseResponseSerializer.INSTANCE;
   }
}
