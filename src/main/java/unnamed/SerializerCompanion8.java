package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion8 {
   /**
    * Always returns the shared TitlePositionSerializer instance.
    */
   public final KSerializer serializer() {
      return TitlePositionSerializer.INSTANCE;
   }
}
