/*
 * Returns the shared StorageInfoSerializer instance as this type's serializer.
 */
package unnamed;

public final class SerializerProvider21 {
    public final Serializer serializer() {
        return StorageInfoSerializer.INSTANCE;
    }
}
