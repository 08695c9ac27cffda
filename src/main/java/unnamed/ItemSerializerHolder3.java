/*
 * Returns ItemSerializer.INSTANCE as the SerializerHandle for this type.
 */
package unnamed;

// Nested serializer factory
public final class ItemSerializerHolder3 {
    public final SerializerHandle serializer() {
        return ItemSerializer.INSTANCE;
    }
}
