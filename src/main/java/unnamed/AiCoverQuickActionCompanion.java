/*
 * Returns the one shared AiCoverQuickActionSerializer for kotlinx.serialization lookups.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AiCoverQuickActionCompanion {
    public final KSerializer serializer() {
        return AiCoverQuickActionSerializer.INSTANCE;
    }
}
