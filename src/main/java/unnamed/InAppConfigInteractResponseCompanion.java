/*
 * Companion exposing InAppConfigInteractResponseSerializer to kotlinx.serialization lookups; it
 * has no fields and no other members.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class InAppConfigInteractResponseCompanion {
    /**
     * Always returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return InAppConfigInteractResponseSerializer.INSTANCE;
    }
}
