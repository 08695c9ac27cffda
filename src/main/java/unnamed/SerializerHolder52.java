/*
 * Returns the shared AIAvatarFavoriteClickSerializer instance as its Serializer.
 */
package unnamed;

public final class SerializerHolder52 {
    public final Serializer serializer() {
        return AIAvatarFavoriteClickSerializer.INSTANCE;
    }
}
