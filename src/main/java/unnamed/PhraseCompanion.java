/*
 * Exposes the Phrase serializer to Java code through an instance method rather than a static
 * field.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PhraseCompanion {
    /**
     * Always returns the shared PhraseSerializer instance.
     */
    public final KSerializer serializer() {
        return PhraseSerializer.INSTANCE;
    }
}
