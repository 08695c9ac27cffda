/*
 * Lets Java code reach SoftCodecConfig's serializer through a companion-style accessor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SoftCodecConfigCompanion {
    public final KSerializer serializer() {
        // Always returns the shared singleton rather than a new instance.
        return SoftCodecConfigSerializer.INSTANCE;
    }
}
