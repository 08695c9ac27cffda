/*
 * Serializer lookup for UserType; nothing is allocated per call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class UserTypeCompanion {
   /**
    * Every call returns the same shared UserTypeSerializer instance.
    */
   public final KSerializer serializer() {
      return UserTypeSerializer.INSTANCE;
   }
}
