/*
 * Returns the shared PayloadSerializer instance.
 */
package unnamed;

public final class SerializerHolderAlt {

    public final Serializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
