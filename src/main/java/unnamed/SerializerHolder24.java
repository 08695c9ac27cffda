package unnamed;

final class SerializerHolder24 {
    /**
     * Always returns the shared ModelSerializer instance; nothing is created here.
     */
    public final th7 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
