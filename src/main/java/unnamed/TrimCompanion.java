/*
 * Serializer lookup for Trim; callers never construct a TrimSerializer themselves.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TrimCompanion
{
   public final KSerializer serializer() {
      // Every call returns the same shared serializer instance.
      return TrimSerializer.INSTANCE;
   }
}
