/*
 * A LineCompanion instance is needed to reach LineSerializer.INSTANCE, since serializer() is not
 * static.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LineCompanion {
   public final KSerializer serializer() {
      // Always returns the shared LineSerializer instance, never a new one.
      return LineSerializer.INSTANCE;
   }
}
