/*
 * Hands out TeleprompterAuthStatusChangeSerializer.INSTANCE, typed as a th7.
 */
package unnamed;

public final class SerializerAccess {
    public final th7 serializer() {
        return TeleprompterAuthStatusChangeSerializer.INSTANCE;
    }
}
