/*
 * Gives Java callers the PopularScript2 serializer through an instance method on a companion-style
 * object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PopularScriptCompanion {
    /**
     * Always returns the shared PopularScriptSerializer instance, never a new one.
     */
    public final KSerializer serializer() {
        return PopularScriptSerializer.INSTANCE;
    }
}
