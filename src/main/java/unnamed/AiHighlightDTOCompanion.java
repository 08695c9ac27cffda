/*
 * Gives Java callers AiHighlightDTO's serializer through a companion-style serializer() method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Returns the singleton held in AiHighlightDTOSerializer.INSTANCE.
 */
public final class AiHighlightDTOCompanion {
    public final KSerializer serializer() {
        return AiHighlightDTOSerializer.INSTANCE;
    }
}
