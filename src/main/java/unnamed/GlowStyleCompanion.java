/*
 * Exposes GlowStyleSerializer's single instance as a raw KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class GlowStyleCompanion {
    /**
     * Always returns the GlowStyleSerializer singleton.
     */
    public final KSerializer serializer() {
        return GlowStyleSerializer.INSTANCE;
    }
}
