/*
 * Returns the shared AIRemovalButtonClickSerializer instance on each call.
 */
package unnamed;

public final class SerializerHolder55 {
    public final Serializer serializer() {
        return AIRemovalButtonClickSerializer.INSTANCE;
    }
}
