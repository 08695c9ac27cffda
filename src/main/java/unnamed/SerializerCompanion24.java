/*
 * serializer() always returns the one shared Serializer24.INSTANCE, never a new object.
 */
package unnamed;

public final class SerializerCompanion24 {
    public final KSerializer serializer() {
        return Serializer24.INSTANCE;
    }
}
