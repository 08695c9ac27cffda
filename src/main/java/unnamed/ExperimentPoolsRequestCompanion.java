/*
 * A companion-style accessor that gives callers the generated serializer for the experiment pools
 * request.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ExperimentPoolsRequestCompanion {

   /**
    * Returns the same singleton on every call, never a new serializer.
    */
   public final KSerializer serializer() {
      return ExperimentPoolsRequestSerializer.INSTANCE;
   }
}
