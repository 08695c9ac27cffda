package unnamed;

/**
 * Gives access to the AiAvatarResponse serializer singleton.
 */
public final class SerializerHolder25 {

    public final KSerializer serializer() {
        return AiAvatarResponseSerializer.INSTANCE;
    }
}
