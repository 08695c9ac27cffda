/*
 * Returns the shared ConfigSerializer3 instance as this type's Serializer.
 */
package unnamed;

public final class SerializerProvider26 {
    public final Serializer serializer() {
        return ConfigSerializer3.INSTANCE;
    }
}
