/*
 * Companion holder whose only method hands back the ASR model type's serializer object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AsrModelTypeCompanion {
    /**
     * Returns the shared serializer singleton and never builds a new instance.
     */
    public final KSerializer serializer() {
        return AsrModelTypeSerializer.INSTANCE;
    }
}
