package unnamed;

public final class PassPointsCompanion {
    /**
     * Returns the shared singleton, so every call gives the same instance.
     */
    public final Serializer serializer() {
        return BeautyLogSerializer.INSTANCE;
    }
}
