/*
 * Returns the one shared PayloadSerializer instance on every call.
 */
package unnamed;

public final class PayloadSerializerHolder3 {
    public final th7 serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
