package unnamed;

public final class SerializerHolder2 {

    /**
     * Always returns the one shared instance; nothing is built per call.
     */
    public final Serializer serializer() {
        return AiAvatarVideoTaskCreateRequestSerializer.INSTANCE;
    }
}
