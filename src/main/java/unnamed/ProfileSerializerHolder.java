/*
 * Returns ProfileSerializer.INSTANCE as the SerializerHandle for this type.
 */
package unnamed;

// Nested serializer factory
public final class ProfileSerializerHolder {
    public final SerializerHandle serializer() {
        return ProfileSerializer.INSTANCE;
    }
}
