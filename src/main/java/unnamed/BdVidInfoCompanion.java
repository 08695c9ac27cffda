/*
 * Companion holder whose serializer method returns the static instance field of
 * BdVidInfoSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BdVidInfoCompanion {
    public final KSerializer serializer() {
        // Returns the shared BdVidInfoSerializer; no serializer is created per call.
        return BdVidInfoSerializer.instance;
    }
}
