/*
 * Gives Java callers this type's serializer by reading the serializer class's static instance
 * field.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProhibitedPartialFailCompanion {
    /**
     * Returns the shared ProhibitedPartialFailSerializer.instance on every call.
     */
    public final KSerializer serializer() {
        return ProhibitedPartialFailSerializer.instance;
    }
}
