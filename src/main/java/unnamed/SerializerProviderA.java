/*
 * Returns the shared InstantSerializer instance on every call.
 */
package unnamed;

public final class SerializerProviderA {
    public final Serializer serializer() {
        return InstantSerializer.INSTANCE;
    }
}
