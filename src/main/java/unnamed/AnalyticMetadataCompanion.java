package unnamed;

public final class AnalyticMetadataCompanion {
    /**
     * Always returns the shared singleton, never a new serializer per call.
     */
    public final ValueSerializer serializer() {
        return AnalyticMetadataSerializer.INSTANCE;
    }
}
