/*
 * Every serializer() call returns the shared ModelSerializer29 instance.
 */
package unnamed;

public final class SerializerProvider29 {
    public final Serializer serializer() {
        return ModelSerializer29.INSTANCE;
    }
}
