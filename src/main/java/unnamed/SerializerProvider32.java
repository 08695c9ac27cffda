/*
 * Returns the shared ProvidedSerializer instance on every call.
 */
package unnamed;

public final class SerializerProvider32 {
    public final th7 serializer() {
        return ProvidedSerializer.instance;
    }
}
