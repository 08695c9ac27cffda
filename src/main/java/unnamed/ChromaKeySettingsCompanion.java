/*
 * Exposes the chroma key settings serializer through one instance method taking no arguments.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ChromaKeySettingsCompanion {
    /**
     * Always returns the shared ChromaKeySettingsSerializer instance; nothing is built per call.
     */
    public final KSerializer serializer() {
        return ChromaKeySettingsSerializer.INSTANCE;
    }
}
