/*
 * Stateless holder that gives access to the OriginalVideoMetadata serializer, typed as a raw
 * KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * serializer returns the same OriginalVideoMetadataSerializer.INSTANCE object on every call.
 */
public final class OriginalVideoMetadataCompanion {
    public final KSerializer serializer() {
        return OriginalVideoMetadataSerializer.INSTANCE;
    }
}
