/*
 * Serializer lookup for TrimmableCaption values, backed by TrimmableCaptionSerializer's static
 * INSTANCE field.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TrimmableCaptionCompanion {
    /**
     * Returns a shared singleton, so no serializer is built per call.
     */
    public final KSerializer serializer() {
        return TrimmableCaptionSerializer.INSTANCE;
    }
}
