package unnamed;

/**
 * Every call returns the same AiAvatarTTSPreviewResponseSerializer instance.
 */
public final class PayloadSerializerHolder2 {
    public final th7 serializer() {
        return AiAvatarTTSPreviewResponseSerializer.INSTANCE;
    }
}
