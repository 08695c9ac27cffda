/*
 * The access point for the cloud space video request serializer; it holds no fields and builds
 * nothing.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Stateless; always returns the shared request serializer instance.
 */
public final class CreateCloudSpaceVideoRequestCompanion {
    public final KSerializer serializer() {
        return CreateCloudSpaceVideoRequestSerializer.INSTANCE;
    }
}
