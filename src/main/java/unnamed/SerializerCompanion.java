package unnamed;

public final class SerializerCompanion {
    /**
     * Always returns the shared ProjectLabelSerializer instance.
     */
    public final th7 serializer() {
        return ProjectLabelSerializer.INSTANCE;
    }
}
