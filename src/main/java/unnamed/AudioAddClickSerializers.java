package unnamed;

public final class AudioAddClickSerializers {
    /**
     * Always returns the shared AiAvatarAllowancesSerializer.INSTANCE.
     */
    public final th7 serializer() {
        return AiAvatarAllowancesSerializer.INSTANCE;
    }
}
