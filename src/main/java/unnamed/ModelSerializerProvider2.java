/*
 * Returns the shared AudioAddClickSerializer instance as this provider's serializer.
 */
package unnamed;

public final class ModelSerializerProvider2{

    public final th7 serializer() {
        return AudioAddClickSerializer.instance;
    }
}
