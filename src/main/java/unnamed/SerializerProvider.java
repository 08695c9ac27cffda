package unnamed;

public final class SerializerProvider {

    /**
     * Always returns the same shared ProvidedSerializer instance.
     */
    public final th7 serializer() {
        return ProvidedSerializer.instance;
    }
}
