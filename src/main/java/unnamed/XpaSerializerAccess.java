/*
 * Companion accessor that returns the PromotionPageSerializer singleton as a kotlinx KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

final class PromotionPageCompanion {
   public final KSerializer serializer() {
      return PromotionPageSerializer.INSTANCE;
   }
}
