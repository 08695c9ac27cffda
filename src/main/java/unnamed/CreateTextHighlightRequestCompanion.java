/*
 * Exposes the text highlight request serializer through one method; the holder itself has no
 * fields.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CreateTextHighlightRequestCompanion {
    /**
     * Returns the CreateTextHighlightRequestSerializer instance; nothing new is created here.
     */
    public final KSerializer serializer() {
        return CreateTextHighlightRequestSerializer.INSTANCE;
    }
}
