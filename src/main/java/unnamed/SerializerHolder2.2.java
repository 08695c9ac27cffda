package unnamed;

public final class SerializerHolder2 {
    /**
     * Always returns the shared CreateProjectResponseSerializer instance.
     */
    public final th7 serializer() {
        return CreateProjectResponseSerializer.INSTANCE;
    }
}
