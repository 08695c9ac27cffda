/*
 * Hands out the serializer for the sensors user profile through one shared object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SensorsUserProfileCompanion {
    /**
     * Returns the same shared INSTANCE on every call instead of a new serializer.
     */
    public final KSerializer serializer() {
        return SensorsUserProfileSerializer.INSTANCE;
    }
}
