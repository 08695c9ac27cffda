package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider11 {
    /**
     * Always returns the single shared FontSpanSerializer, never a new instance.
     */
    public final KSerializer serializer() {
        return FontSpanSerializer.INSTANCE;
    }
}
