package unnamed;

import kotlinx.serialization.KSerializer;

public final class PageSerializerHolder {
    /**
     * Returns the shared serializer singleton and never builds a new instance.
     */
    public final KSerializer serializer() {
        return AsrModelTypeSerializer2.INSTANCE;
    }
}
