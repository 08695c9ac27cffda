/*
 * Returns the shared HolderSerializer17 instance as this holder's serializer.
 */
package unnamed;

public final class SerializerHolder17 {
    public final Serializer serializer() { return HolderSerializer17.INSTANCE; }
}
