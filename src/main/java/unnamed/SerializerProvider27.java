/*
 * Returns the shared PhotoDeleteClickSerializer instance on every call.
 */
package unnamed;

public final class SerializerProvider27 {
    public final Serializer serializer() {
        return PhotoDeleteClickSerializer.INSTANCE;
    }
}
