/*
 * Returns the single PackagingTemplateCategoryResponse serializer instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ExportSuccessSerializerProvider {
   public final KSerializer serializer() {
      return PackagingTemplateCategoryResponse.INSTANCE;
   }
}
