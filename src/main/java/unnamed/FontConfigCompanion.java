/*
 * Lets callers get FontConfig's serializer through the companion without naming
 * FontConfigSerializer themselves.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FontConfigCompanion {
    /**
     * Always returns the shared FontConfigSerializer instance rather than a new one.
     */
    public final KSerializer serializer() {
        return FontConfigSerializer.INSTANCE;
    }
}
