package unnamed;

public final class SerializerHolder6 {
    /**
     * Always returns the GlowStyleSerializer singleton.
     */
    public final Serializer serializer() {
        return GlowStyleSerializer.INSTANCE;
    }
}
