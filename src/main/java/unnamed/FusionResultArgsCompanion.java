/*
 * Returns the FusionResultArgsSerializer singleton as a raw KSerializer; the class holds no state.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FusionResultArgsCompanion {

   /**
    * Returns the shared singleton instead of creating a serializer on each call.
    */
   public final KSerializer serializer() {
      return FusionResultArgsSerializer.INSTANCE;
   }
}
