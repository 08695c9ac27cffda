/*
 * Hands out the single AiAvatarCreateResponseSerializer_Factory.INSTANCE from serializer() on
 * every call.
 */
package unnamed;

public final class SerialCompanion {
    public final th7 serializer() {
        return AiAvatarCreateResponseSerializer_Factory.INSTANCE;
    }
}
