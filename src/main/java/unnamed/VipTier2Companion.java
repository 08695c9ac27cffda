/*
 * Gives Java callers VipTier2's serializer from an instance method, always returning the same
 * shared singleton.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class VipTier2Companion {
    /**
     * Returns the shared VipTierSerializer2, VipTier2's serializer.
     */
    public final KSerializer serializer() {
        return VipTierSerializer2.INSTANCE;
    }
}
