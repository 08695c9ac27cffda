/*
 * Hands out the shared VloggerPointSerializer instance as a ValueSerializer.
 */
package unnamed;

public final class SerializerHolderF {
    public final ValueSerializer serializer() {
        return VloggerPointSerializer.INSTANCE;
    }
}
