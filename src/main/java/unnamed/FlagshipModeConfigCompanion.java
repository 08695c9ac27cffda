/*
 * Companion accessor that returns the shared FlagshipModeConfigSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FlagshipModeConfigCompanion {
   public final KSerializer serializer() {
      return FlagshipModeConfigSerializer.INSTANCE;
   }
}
