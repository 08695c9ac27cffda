package unnamed;

import kotlinx.serialization.KSerializer;

public final class ComponentSerializers {
    /**
     * Always returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return UserBehaviorTrackingResponseSerializer.INSTANCE;
    }
}
