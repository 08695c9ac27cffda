/*
 * Exposes the shared SessionConfigSerializer instance as this type's serializer.
 */
package unnamed;

public final class SessionConfigSerializers {
    public final TypeSerializer serializer() {
        return SessionConfigSerializer.INSTANCE;
    }
}
