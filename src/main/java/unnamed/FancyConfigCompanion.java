/*
 * Hands out FancyConfig's serializer, so callers can encode or decode FancyConfig without naming
 * FancyConfigSerializer themselves.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FancyConfigCompanion {
    /**
     * Returns the shared FancyConfigSerializer instance on every call, never a new one.
     */
    public final KSerializer serializer() {
        return FancyConfigSerializer.INSTANCE;
    }
}
