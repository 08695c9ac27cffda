/*
 * Returns the shared UserInstalledAppsSerializer singleton from the bi package as this holder's
 * serializer.
 */
package unnamed;

import com.rennovel.foundation.bi.UserInstalledAppsSerializer;

public final class BiSerializerHolder2 {
   public final ValueSerializer serializer() {
      return UserInstalledAppsSerializer.INSTANCE;
   }
}
