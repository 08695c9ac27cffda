/*
 * Returns the PwDetectionStatusSerializer singleton as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PwDetectionStatusSerializerHolder {
    public final KSerializer serializer() {
        return PwDetectionStatusSerializer.INSTANCE;
    }
}
