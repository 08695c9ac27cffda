package unnamed;

public final class VipTierCompanion {
    /**
     * Returns a shared singleton, so no serializer is built per call.
     */
    public final th7 serializer() {
        return TrimmableCaptionSerializer.INSTANCE;
    }
}
