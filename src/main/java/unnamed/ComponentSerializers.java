package unnamed;

public final class ComponentSerializers {
    /**
     * Always returns the same shared serializer instance.
     */
    public final Serializer serializer() {
        return UserBehaviorTrackingResponseSerializer.INSTANCE;
    }
}
