/*
 * Returns the shared ProfileSerializer instance; nothing is created per call.
 */
package unnamed;

public final class ProfileSerializerProvider {

    public final Serializer serializer() {
        return ProfileSerializer.INSTANCE;
    }
}
