package unnamed;

public final class SerializerProvider12 {
    /**
     * Always returns the TitleSerializer singleton.
     */
    public final Serializer serializer() {
        return TitleSerializer.INSTANCE;
    }
}
