package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider4 {
    /**
     * Every call returns the same HighlightsSerializer.INSTANCE, and nothing is created here.
     */
    public final KSerializer serializer() {
        return HighlightsSerializer.INSTANCE;
    }
}
