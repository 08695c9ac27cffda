/*
 * Companion of the anchor generation type, giving callers its serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AnchorGenerationCompanion {
    /**
     * Always hands out the single AnchorGenerationSerializer instance.
     */
    public final KSerializer serializer() {
        return AnchorGenerationSerializer.INSTANCE;
    }
}
