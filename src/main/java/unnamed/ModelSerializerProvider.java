/*
 * Returns the single shared ModelSerializer instance to callers that need a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerProvider {
   public final KSerializer serializer() {
      return ModelSerializer.INSTANCE;
   }
}
