/*
 * serializer() is an instance method, so callers reach LocalImageRequestSerializer.INSTANCE
 * through a companion instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LocalImageRequestCompanion {

    public final KSerializer serializer() {
        // Returns the shared singleton; no serializer is created per call.
        return LocalImageRequestSerializer.INSTANCE;
    }
}
