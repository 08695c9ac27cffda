/*
 * Exposes KeywordSerializer.INSTANCE through serializer(), typed as a raw KSerializer without a
 * type argument.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class KeywordCompanion {
    /**
     * Always returns the shared KeywordSerializer instance, never a new one.
     */
    public final KSerializer serializer() {
        return KeywordSerializer.INSTANCE;
    }
}
