/*
 * Supplies ModelSerializer.INSTANCE, the shared serializer, typed as th7.
 */
package unnamed;

public final class SerializerProvider25 {
    public final th7 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
