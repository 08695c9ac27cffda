package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion4 {

    /**
     * Every call returns the same shared INSTANCE.
     */
    public final KSerializer serializer() {
        return BackgroundReplacementTaskCreateResponseSerializer.INSTANCE;
    }
}
