/*
 * Gives Java callers the user template response's serializer through a companion-style
 * serializer() method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AiCoverUserTemplateResponseCompanion {
    /**
     * Returns the shared singleton; no instance is created per call.
     */
    public final KSerializer serializer() {
        return AiCoverUserTemplateResponseSerializer.INSTANCE;
    }
}
