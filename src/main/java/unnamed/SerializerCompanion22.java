package unnamed;

public final class SerializerCompanion22 {
    /**
     * Always returns the shared FontConfigSerializer instance rather than a new one.
     */
    public final th7 serializer() {
        return FontConfigSerializer.INSTANCE;
    }
}
