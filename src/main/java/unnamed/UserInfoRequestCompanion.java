/*
 * Serializer lookup for UserInfoRequest, backed by UserInfoRequestSerializer's static INSTANCE
 * field.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class UserInfoRequestCompanion {
   /**
    * Returns the same shared serializer instance on every call.
    */
   public final KSerializer serializer() {
       return UserInfoRequestSerializer.INSTANCE;
   }
}
