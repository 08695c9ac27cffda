/*
 * Supplies the shared AIRemovalPageVisitSerializer instance whenever a serializer is requested.
 */
package unnamed;

public final class SerializerHolder20 {
    public final Serializer serializer() {
        return AIRemovalPageVisitSerializer.INSTANCE;
    }
}
