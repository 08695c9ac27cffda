package unnamed;

final class SerializerCompanion {
    /**
     * Always returns the shared ModelSerializer instance; nothing is created here.
     */
    public final th7 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
