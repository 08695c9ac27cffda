/*
 * Returns DenoiseStrength's cached serializer value, cast to th7, on every call.
 */
package unnamed;

import com.rennovel.vlogger.tedit.DenoiseStrength;

public final class DenoiseStrengthCompanion {
   public final th7 serializer() {
      return (th7)DenoiseStrength.cachedSerializer.getValue();
   }
}
