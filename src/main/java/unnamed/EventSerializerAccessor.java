package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared RotationSerializer.INSTANCE; a call allocates nothing.
 */
public final class EventSerializerAccessor {
    public final KSerializer serializer() {
        return RotationSerializer.INSTANCE;
    }
}
