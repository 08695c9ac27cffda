/*
 * Returns the shared HolderSerializer.INSTANCE as this type's th7 serializer.
 */
package unnamed;

public final class SerializerHolder50 {

    public final th7 serializer() {
        return HolderSerializer.INSTANCE;
    }
}
