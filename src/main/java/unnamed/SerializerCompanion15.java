package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Stateless; always returns the shared request serializer instance.
 */
public final class SerializerCompanion15 {
    public final KSerializer serializer() {
        return CreateCloudSpaceVideoRequestSerializer.INSTANCE;
    }
}
