package unnamed;

public final class UsageDtoCompanion {
    /**
     * Returns a shared instance instead of creating a new one.
     */
    public final th7 serializer() {
        return PresetSaleAnchorResponseSerializer.INSTANCE;
    }
}
