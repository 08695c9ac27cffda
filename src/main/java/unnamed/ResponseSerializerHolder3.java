package unnamed;

public final class ResponseSerializerHolder3 {
    /**
     * Returns ProjectModelRequestSerializer.INSTANCE, the same object on every call.
     */
    public final Serializer serializer() {
        return ProjectModelRequestSerializer.INSTANCE;
    }
}
