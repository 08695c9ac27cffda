/*
 * Returns the shared VipTierSerializer singleton, the same instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class VipTierCompanion {
    public final KSerializer serializer() {
        return VipTierSerializer.INSTANCE;
    }
}
