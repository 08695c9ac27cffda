/*
 * Returns the shared VipGroupShiplyConfigSerializer instance as this provider's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class EventSerializerProvider {
   public final KSerializer serializer() {
      return VipGroupShiplyConfigSerializer.INSTANCE;
   }
}
