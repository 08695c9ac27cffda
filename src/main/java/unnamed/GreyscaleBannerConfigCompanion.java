/*
 * Gives callers the GreyscaleBannerConfigSerializer singleton as a raw KSerializer; it keeps no
 * state.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class GreyscaleBannerConfigCompanion {
    /**
     * Returns the shared singleton, so every call gives the same instance.
     */
    public final KSerializer serializer() {
        return GreyscaleBannerConfigSerializer.INSTANCE;
    }
}
