/*
 * A stateless accessor that returns BackgroundReplacementTaskCreateResponseSerializer.INSTANCE, so
 * no serializer is built on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BackgroundReplacementTaskCreateResponseCompanion {

    /**
     * Every call returns the same shared INSTANCE.
     */
    public final KSerializer serializer() {
        return BackgroundReplacementTaskCreateResponseSerializer.INSTANCE;
    }
}
