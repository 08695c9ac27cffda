/*
 * A Java-side accessor for BackgroundAssetResponseSerializer.INSTANCE with no state of its own.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BackgroundAssetResponseCompanion {

    /**
     * Returns the shared singleton each time rather than a new serializer.
     */
    public final KSerializer serializer() {
        return BackgroundAssetResponseSerializer.INSTANCE;
    }
}
