/*
 * Returns the single SerialPayloadSerializer instance on every call.
 */
package unnamed;

public final class SerialPayloadSerializers {
    public final Serializer serializer() {
        return SerialPayloadSerializer.INSTANCE;
    }
}
