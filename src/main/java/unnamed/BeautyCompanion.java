/*
 * Companion holder that exposes the Beauty serializer through one no-argument method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BeautyCompanion
{
    public final KSerializer serializer() {
        // Returns the single shared BeautySerializer instance on every call.
        return BeautySerializer.INSTANCE;
    }
}
