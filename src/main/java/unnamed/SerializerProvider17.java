package unnamed;

public final class SerializerProvider17 {
    /**
     * Always returns the one shared AiAvatarTaskStatusSerializer instance.
     */
    public final Serializer serializer() {
        return AiAvatarTaskStatusSerializer.INSTANCE;
    }
}
