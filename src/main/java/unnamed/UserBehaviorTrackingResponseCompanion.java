/*
 * Serializer lookup for UserBehaviorTrackingResponse, backed by
 * UserBehaviorTrackingResponseSerializer's static INSTANCE field.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class UserBehaviorTrackingResponseCompanion {
    /**
     * Always returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return UserBehaviorTrackingResponseSerializer.INSTANCE;
    }
}
