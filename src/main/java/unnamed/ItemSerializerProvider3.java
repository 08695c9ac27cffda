package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared request serializer instance and holds no state.
 */
public final class ItemSerializerProvider3 {
    public final KSerializer serializer() {
        return ExtractMediasRequestSerializer.INSTANCE;
    }
}
