package unnamed;

import kotlinx.serialization.KSerializer;

public final class ShareToWxCompanion {
   /**
    * Returns the shared FreeTierSerializer instance, so calls do not create a new serializer.
    */
   public final KSerializer serializer() {
      return FreeTierSerializer.INSTANCE;
   }
}
