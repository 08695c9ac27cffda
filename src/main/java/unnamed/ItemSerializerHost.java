/*
 * Gives callers the shared ItemSerializer singleton through an instance serializer() method.
 */
package unnamed;

public final class ItemSerializerHost {
    public final Serializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
