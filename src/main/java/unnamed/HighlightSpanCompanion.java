/*
 * Stateless companion through which kotlinx.serialization reaches HighlightSpanSerializer;
 * repeated calls return one object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class HighlightSpanCompanion {
    /**
     * Returns the shared HighlightSpanSerializer instance.
     */
    public final KSerializer serializer() {
        return HighlightSpanSerializer.INSTANCE;
    }
}
