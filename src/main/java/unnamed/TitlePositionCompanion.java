/*
 * Accessor that returns the single TitlePositionSerializer to serialization callers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TitlePositionCompanion {
   /**
    * Always returns the shared TitlePositionSerializer instance.
    */
   public final KSerializer serializer() {
      return TitlePositionSerializer.INSTANCE;
   }
}
