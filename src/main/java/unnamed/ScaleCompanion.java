/*
 * Lets code ask a companion object for Scale's serializer instead of naming ScaleSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ScaleCompanion {
    /**
     * Returns the serializer singleton, the same instance on every call.
     */
    public final KSerializer serializer() {
        return ScaleSerializer.INSTANCE;
    }
}
