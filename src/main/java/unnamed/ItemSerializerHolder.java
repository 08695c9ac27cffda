/*
 * Returns the ItemSerializer singleton, so every call yields the same instance.
 */
package unnamed;

public final class ItemSerializerHolder {

    public final Serializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
