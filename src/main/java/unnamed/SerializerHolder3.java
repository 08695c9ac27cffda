package unnamed;

public final class SerializerHolder3 {
    /**
     * Always returns the same ProjectModelSerializer INSTANCE.
     */
    public final TypeSerializer serializer() {
        return ProjectModelSerializer.INSTANCE;
    }
}
