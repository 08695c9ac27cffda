/*
 * Returns the shared singleton serializer typed as a kotlinx KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AiAvatarStatusResponseCompanion {
   public final KSerializer serializer() {
      return AiAvatarStatusResponseSerializer.INSTANCE;
   }
}
