package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerHolder2 {
    /**
     * Always returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return InAppConfigInteractResponseSerializer.INSTANCE;
    }
}
