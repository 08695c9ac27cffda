/*
 * serializer() always returns the shared UpdateAuthFlowRequestSerializer.INSTANCE, typed as a
 * KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class UpdateAuthFlowRequestCompanion {
   public final KSerializer serializer() {
      return UpdateAuthFlowRequestSerializer.INSTANCE;
   }
}
