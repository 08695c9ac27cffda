package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder6 {
    /**
     * Always returns the GlowStyleSerializer singleton.
     */
    public final KSerializer serializer() {
        return GlowStyleSerializer.INSTANCE;
    }
}
