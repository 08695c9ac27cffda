/*
 * Returns the shared UserRatingSerializer instance on every call.
 */
package unnamed;

public final class SerializerProvider5 {
    public final Serializer serializer() {
        return UserRatingSerializer.INSTANCE;
    }
}
