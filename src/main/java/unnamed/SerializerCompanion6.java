package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion6 {

    /**
     * Returns the shared singleton; no serializer is created per call.
     */
    public final KSerializer serializer() {
        return TrainingCampLinkSerializer.INSTANCE;
    }
}
