/*
 * Returns the shared GenerateRequestDtoSerializer instance as a th7 on every call.
 */
package unnamed;

public final class SerializerProvider42 {

    public final th7 serializer() {
        return GenerateRequestDtoSerializer.INSTANCE;
    }
}
