/*
 * Returns the shared EditorFeatureQuotaResponseSerializer instance as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CompanionSerializer2 {
   public final KSerializer serializer() {
      return EditorFeatureQuotaResponseSerializer.INSTANCE;
   }
}
