/*
 * Returns the shared FreeTierSerializer2 instance as this type's serializer.
 */
package unnamed;

public final class SerializerHolder40 {

    public final TypeSerializer serializer() {
        return FreeTierSerializer2.INSTANCE;
    }
}
