package unnamed;

public final class CompanionSerializer {
    public CompanionSerializer() {
    }

    /**
     * Returns the shared AiAvatarTTSPreviewRequestSerializer instance every time, not a new
     * serializer.
     */
    public final Serializer serializer() {
        return AiAvatarTTSPreviewRequestSerializer.instance;
    }
}
