/*
 * Companion of the anchor video generation type, through which callers obtain its serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AnchorVideoGenerationCompanion {
    /**
     * Always returns the shared AnchorVideoGenerationSerializer instance.
     */
    public final KSerializer serializer() {
        return AnchorVideoGenerationSerializer.INSTANCE;
    }
}
