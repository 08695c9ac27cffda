/*
 * Returns the shared TemplateResourceDtoSerializer instance as this type's kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TemplateResourceDtoCompanion {
   public final KSerializer serializer() {
      return TemplateResourceDtoSerializer.INSTANCE;
   }
}
