/*
 * Returns the same shared AiAvatarBackgroundCommercialConfigSerializer instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class IoSerializerHolder {

   public final KSerializer serializer() {
      return AiAvatarBackgroundCommercialConfigSerializer.INSTANCE;
   }
}
