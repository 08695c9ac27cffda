package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion22 {
    /**
     * Always returns the shared FontConfigSerializer instance rather than a new one.
     */
    public final KSerializer serializer() {
        return FontConfigSerializer.INSTANCE;
    }
}
