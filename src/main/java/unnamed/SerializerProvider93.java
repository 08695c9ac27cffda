/*
 * Returns the shared SerializerImpl instance as this type's serializer.
 */
package unnamed;

public final class SerializerProvider93 {
    public final th7 serializer() {
        return SerializerImpl.INSTANCE;
    }
}
