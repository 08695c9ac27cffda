/*
 * Companion holder that exposes the BeautyLog serializer through one no-argument method, typed as
 * a raw KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BeautyLogCompanion {
    /**
     * Returns the shared singleton, so every call gives the same instance.
     */
    public final KSerializer serializer() {
        return BeautyLogSerializer.INSTANCE;
    }
}
