/*
 * Accessor that gives kotlinx.serialization the shared TrainingCampLinkSerializer when it looks up
 * the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TrainingCampLinkCompanion {

    /**
     * Returns the shared singleton; no serializer is created per call.
     */
    public final KSerializer serializer() {
        return TrainingCampLinkSerializer.INSTANCE;
    }
}
