/*
 * Returns the same shared AIAvatarCustomizeNowClickSerializer instance on every call.
 */
package unnamed;

public final class SerializerProvider34 {
    public final Serializer serializer() {
        return AIAvatarCustomizeNowClickSerializer.INSTANCE;
    }
}
