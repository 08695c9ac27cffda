/*
 * Companion accessor that returns the shared FusionGeneratingArgsSerializer singleton for kotlinx
 * serialization.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FusionGeneratingArgsCompanion {
    public final KSerializer serializer() {
        return FusionGeneratingArgsSerializer.INSTANCE;
    }
}
