/*
 * Gives Java callers the user template create response's serializer through a companion-style
 * serializer() method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared response serializer instance and holds no state.
 */
public final class AiCoverUserTemplateCreateResponseCompanion {
    public final KSerializer serializer() {
        return AiCoverUserTemplateCreateResponseSerializer.INSTANCE;
    }
}
