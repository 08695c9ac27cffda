package unnamed;

public final class ModelCompanion3 {
    /**
     * Returns the serializer singleton, the same instance on every call.
     */
    public final th7 serializer() {
        return ModelSerializer3.INSTANCE;
    }
}
