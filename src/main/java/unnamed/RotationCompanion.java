/*
 * Lets Java code reach Rotation's serializer through a companion object instead of naming the
 * serializer class.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared RotationSerializer.INSTANCE; a call allocates nothing.
 */
public final class RotationCompanion {
    public final KSerializer serializer() {
        return RotationSerializer.INSTANCE;
    }
}
