package unnamed;

import kotlinx.serialization.KSerializer;

public final class LayerSerializerHost {
    public final KSerializer serializer() {
        // Returns the shared KestrelModelAssetSerializer on every call.
        return KestrelModelAssetSerializer.INSTANCE;
    }
}
