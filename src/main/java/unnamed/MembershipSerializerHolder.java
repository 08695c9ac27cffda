/*
 * Supplies the shared MetadataSerializer.INSTANCE from serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MembershipSerializerHolder {
   public final KSerializer serializer() {
      return MetadataSerializer.INSTANCE;
   }
}
