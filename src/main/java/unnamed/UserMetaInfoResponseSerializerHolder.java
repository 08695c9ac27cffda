/*
 * Hands out the shared UserMetaInfoResponseSerializer instance through serializer().
 */
package unnamed;

public final class UserMetaInfoResponseSerializerHolder {

    public final Serializer serializer() {
        return UserMetaInfoResponseSerializer.INSTANCE;
    }
}
