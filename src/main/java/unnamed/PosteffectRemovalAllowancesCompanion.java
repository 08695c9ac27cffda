/*
 * A companion-style holder that gives Java callers the matching serializer through an instance
 * method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PosteffectRemovalAllowancesCompanion {
    /**
     * Returns the shared PosteffectRemovalAllowancesSerializer instance rather than creating a new one.
     */
    public final KSerializer serializer() {
        return PosteffectRemovalAllowancesSerializer.INSTANCE;
    }
}
