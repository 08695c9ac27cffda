package unnamed;

public final class FusionGeneratingArgsCompanion {
    /**
     * Returns the shared serializer instance, not a new one per call.
     */
    public final ValueSerializer serializer() {
        return FusionGeneratingArgsSerializer.INSTANCE;
    }
}
