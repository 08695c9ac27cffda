/*
 * Returns the shared `CustomerServiceBubbleSettingSerializer` singleton as this type's serializer.
 */
package unnamed;

public final class SerializerProvider84 {

    public final TypeSerializer serializer() {
        return CustomerServiceBubbleSettingSerializer.INSTANCE;
    }
}
