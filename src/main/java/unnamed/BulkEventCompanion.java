/*
 * Companion holder that exposes the BulkEvent serializer through one no-argument method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BulkEventCompanion {
   /**
    * Returns the shared singleton serializer instead of making one per call.
    */
   public final KSerializer serializer() {
      return BulkEventSerializer.INSTANCE;
   }
}
