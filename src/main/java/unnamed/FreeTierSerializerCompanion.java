package unnamed;

import kotlinx.serialization.KSerializer;

public final class FreeTierSerializerCompanion {
    public final KSerializer serializer() {
        // Returns ShareToWxResponseSerializer.INSTANCE rather than building a new serializer.
        return ShareToWxResponseSerializer.INSTANCE;
    }
}
