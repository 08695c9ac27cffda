package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder30 {
    /**
     * Always returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return TitleCardTrackSpecSerializer.INSTANCE;
    }
}
