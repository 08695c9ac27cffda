/*
 * Companion of the ticket type, exposing its serializer to Java and Kotlin callers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AliTicketCompanion {
    /**
     * Always returns the AliTicketSerializer singleton.
     */
    public final KSerializer serializer() {
        return AliTicketSerializer.INSTANCE;
    }
}
