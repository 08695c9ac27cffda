/*
 * Accessor that returns the single TitleCardTrackSpecSerializer for kotlinx.serialization callers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TitleCardTrackSpecCompanion {
    /**
     * Always returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return TitleCardTrackSpecSerializer.INSTANCE;
    }
}
