package unnamed;

public final class SerializerCompanion4 {

    /**
     * Every call returns the same shared INSTANCE.
     */
    public final Serializer serializer() {
        return BackgroundReplacementTaskCreateResponseSerializer.INSTANCE;
    }
}
