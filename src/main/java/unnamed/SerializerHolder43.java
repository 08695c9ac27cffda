package unnamed;

public final class SerializerHolder43 {

    /**
     * Always returns the shared StyledMakeupSerializer.INSTANCE.
     */
    public final Serializer serializer() {
        return StyledMakeupSerializer.INSTANCE;
    }
}
