/*
 * Java entry point to the content item's serializer: a holder without state whose only method
 * forwards the static instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CmsContentItemCompanion {
    /**
     * Always hands out the shared CmsContentItemSerializer instance.
     */
    public final KSerializer serializer() {
        return CmsContentItemSerializer.INSTANCE;
    }
}
