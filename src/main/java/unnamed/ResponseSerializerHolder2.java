package unnamed;

public final class ResponseSerializerHolder2 {
    /**
     * Always returns the shared TextStateSerializer instance.
     */
    public final Serializer serializer() {
        return TextStateSerializer.INSTANCE;
    }
}
