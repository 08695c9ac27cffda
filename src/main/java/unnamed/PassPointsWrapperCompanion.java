package unnamed;

public final class PassPointsWrapperCompanion {
    /**
     * Returns the shared singleton, so every call gives the same instance.
     */
    public final Serializer serializer() {
        return GreyscaleBannerConfigSerializer.INSTANCE;
    }
}
