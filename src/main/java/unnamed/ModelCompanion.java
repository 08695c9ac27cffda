package unnamed;

public final class ModelCompanion {
    /**
     * Always returns the single AdoptRequestSerializer instance.
     */
    public final Serializer serializer() {
        return AdoptRequestSerializer.INSTANCE;
    }
}
