/*
 * Returns the same shared SerializerImpl16 instance on every call.
 */
package unnamed;

public final class SerializerProvider16 {
    public final Serializer serializer() {
        return SerializerImpl16.instance;
    }
}
