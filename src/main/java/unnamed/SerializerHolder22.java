/*
 * Returns the shared PayloadSerializer instance as its serializer.
 */
package unnamed;

public final class SerializerHolder22 {
    public final Serializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
