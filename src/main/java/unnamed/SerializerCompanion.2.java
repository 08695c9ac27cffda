package unnamed;

public final class SerializerCompanion {
    /**
     * Always returns the shared SerializerRegistry instance and never a new serializer.
     */
    public final KSerializer serializer() {
        return SerializerRegistry.INSTANCE;
    }
}
