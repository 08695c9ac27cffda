/*
 * Companion accessor whose serializer() always returns FilterSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FilterCompanion {
   public final KSerializer serializer() {
      return FilterSerializer.INSTANCE;
   }
}
