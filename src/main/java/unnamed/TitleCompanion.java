/*
 * Accessor that returns TitleSerializer for code needing a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TitleCompanion {
    /**
     * Always returns the TitleSerializer singleton.
     */
    public final KSerializer serializer() {
        return TitleSerializer.INSTANCE;
    }
}
