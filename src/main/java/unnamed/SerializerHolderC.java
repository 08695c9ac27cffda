package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderC {
    /**
     * Always returns the shared AnchorVideoGenerationSerializer instance.
     */
    public final KSerializer serializer() {
        return AnchorVideoGenerationSerializer.INSTANCE;
    }
}
