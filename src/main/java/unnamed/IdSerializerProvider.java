/*
 * Holds no state and returns the shared IdSerializer instance on every call.
 */
package unnamed;

public final class IdSerializerProvider {
    public final KSerializer serializer() {
        return IdSerializer.INSTANCE;
    }
}
