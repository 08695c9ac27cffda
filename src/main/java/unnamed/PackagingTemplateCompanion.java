/*
 * Returns the shared PackagingTemplateSerializer instance as this type's kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PackagingTemplateCompanion {
   public final KSerializer serializer() {
      return PackagingTemplateSerializer.INSTANCE;
   }
}
