package unnamed;

public final class StyleVariantCompanion {
    /**
     * Returns the shared QueryOcrResultRequestSerializer instance.
     */
    public final th7 serializer() {
        return QueryOcrResultRequestSerializer.INSTANCE;
    }
}
