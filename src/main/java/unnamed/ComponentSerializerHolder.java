package unnamed;

public final class ComponentSerializerHolder {
    public final Serializer serializer() {
        // Always returns the same shared instance.
        return CanvasBackgroundSerializer.INSTANCE;
    }
}
