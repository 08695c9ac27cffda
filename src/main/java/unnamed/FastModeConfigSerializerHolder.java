package unnamed;

public final class FastModeConfigSerializerHolder {
    /**
     * Always returns the shared TrialAccessExpirationStatusResponseSerializer instance.
     */
    public final Serializer serializer() {
        return TrialAccessExpirationStatusResponseSerializer.INSTANCE;
    }
}
