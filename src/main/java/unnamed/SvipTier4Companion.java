/*
 * Hands callers the shared SvipTierSerializer2 instance as its kotlinx KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SvipTier4Companion {
    public final KSerializer serializer() {
        return SvipTierSerializer2.INSTANCE;
    }
}
