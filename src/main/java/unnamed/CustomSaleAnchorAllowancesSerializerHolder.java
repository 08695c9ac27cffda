/*
 * Returns the shared CustomSaleAnchorAllowancesSerializer.INSTANCE as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CustomSaleAnchorAllowancesSerializerHolder {

   public final KSerializer serializer() {
      return CustomSaleAnchorAllowancesSerializer.INSTANCE;
   }
}
