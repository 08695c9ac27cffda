/*
 * A companion-style accessor for the serializer that ErrorBody names in its annotation.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Always returns the ErrorEnvelopeSerializer singleton.
 */
public final class ErrorEnvelopeCompanion {
   public final KSerializer serializer() {
      return ErrorEnvelopeSerializer.INSTANCE;
   }
}
