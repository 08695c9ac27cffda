/*
 * serializer() always returns the shared DataSerializer instance.
 */
package unnamed;

public final class SerializerCompanion12 {
    public final th7 serializer() {
        return DataSerializer.INSTANCE;
    }
}
