package unnamed;

public final class SerializerHolderTwo2 {
    /**
     * Always returns the shared BatchTasksResponseSerializer instance.
     */
    public final th7 serializer() {
        return BatchTasksResponseSerializer.INSTANCE;
    }
}
