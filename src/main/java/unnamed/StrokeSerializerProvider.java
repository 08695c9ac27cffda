package unnamed;

public final class StrokeSerializerProvider {
    /**
     * Always returns the same shared StrokeSerializer instance.
     */
    public final TypeSerializer serializer() {
        return StrokeSerializer.INSTANCE;
    }
}
