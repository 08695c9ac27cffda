/*
 * Hands out the shared OrderResponseSerializer instance, typed as th7, from serializer().
 */
package unnamed;

public final class OrderResponseSerializerHolder
{
    public final th7 serializer() {
        return OrderResponseSerializer.INSTANCE;
    }
}
