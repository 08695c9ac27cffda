/*
 * Exposes the shared PayloadTypeSerializer instance as this type's serializer.
 */
package unnamed;

public final class PayloadSerializer {

    public final KSerializer serializer() {
        return PayloadTypeSerializer.INSTANCE;
    }
}
