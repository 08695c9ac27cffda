/*
 * Companion through which kotlinx.serialization obtains InAppConfigDisplayResponseSerializer; it
 * has no fields and serializer() takes no arguments.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Stateless; always hands out the same shared serializer instance.
 */
public final class InAppConfigDisplayResponseCompanion {
    public final KSerializer serializer() {
        return InAppConfigDisplayResponseSerializer.INSTANCE;
    }
}
