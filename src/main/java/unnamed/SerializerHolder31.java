package unnamed;

public final class SerializerHolder31 {
    /**
     * Always returns the shared AIAvatarUseClickSerializer instance.
     */
    public final th7 serializer() {
        return AIAvatarUseClickSerializer.INSTANCE;
    }
}
