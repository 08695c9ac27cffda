package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder8 {

    public final KSerializer serializer() {
        // Returns the shared singleton; no serializer is created per call.
        return LocalImageRequestSerializer.INSTANCE;
    }
}
