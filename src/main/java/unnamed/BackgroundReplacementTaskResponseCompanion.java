/*
 * A stateless accessor for BackgroundReplacementTaskResponseSerializer.INSTANCE, returned
 * unchanged on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BackgroundReplacementTaskResponseCompanion {
  public KSerializer serializer() {
    return BackgroundReplacementTaskResponseSerializer.INSTANCE;
  }
}
