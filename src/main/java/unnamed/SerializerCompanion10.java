/*
 * Returns the shared Serializer10 singleton through an instance serializer() accessor.
 */
package unnamed;

public final class SerializerCompanion10 {
    public final Serializer serializer() {
        return Serializer10.INSTANCE;
    }
}
