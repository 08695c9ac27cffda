/*
 * A stateless accessor that callers use to get BackgroundReplacementStatusSerializer's single
 * INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BackgroundReplacementStatusCompanion {
   /**
    * Every call returns the same shared serializer instance.
    */
   public final KSerializer serializer() {
      return BackgroundReplacementStatusSerializer.INSTANCE;
   }
}
