package unnamed;

public final class ReferenceSerializerCompanion {
    /**
     * Always returns the shared ProModeConfigSerializer instance.
     */
    public final Serializer serializer() {
        return ProModeConfigSerializer.INSTANCE;
    }
}
