/*
 * serializer() returns the shared ModelSerializer.instance as a th7.
 */
package unnamed;

public final class SerializerHolder53 {
    public final th7 serializer() {
        return ModelSerializer.instance;
    }
}
