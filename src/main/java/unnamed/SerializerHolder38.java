package unnamed;

public final class SerializerHolder38 {
    /**
     * Always returns the single AuthFlowAccountSerializer instance; this holder keeps no state.
     */
    public final Serializer serializer() {
        return AuthFlowAccountSerializer.INSTANCE;
    }
}
