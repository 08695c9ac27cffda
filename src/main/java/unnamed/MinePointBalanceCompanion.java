/*
 * Holds no state; its only method exposes the serializer singleton as a raw KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MinePointBalanceCompanion {
    /**
     * Returns the shared MinePointBalanceSerializer instance.
     */
    public final KSerializer serializer() {
        return MinePointBalanceSerializer.INSTANCE;
    }
}
