/*
 * Exposes the shared MessageTypeSerializer instance as this type's serializer.
 */
package unnamed;

public final class SerializerProvider18 {

    public final KSerializer serializer() {
        return MessageTypeSerializer.INSTANCE;
    }
}
