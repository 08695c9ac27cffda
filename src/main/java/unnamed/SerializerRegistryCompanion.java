/*
 * Exposes the registry's serializer to code that asks the companion for it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerRegistryCompanion {
    /**
     * Always returns the shared SerializerRegistry instance and never a new serializer.
     */
    public final KSerializer serializer() {
        return SerializerRegistry.INSTANCE;
    }
}
