/*
 * Returns the shared Serializer5Impl instance from serializer(); holds no state of its own.
 */
package unnamed;

public final class SerializerHolder5 {
    public final Serializer serializer() {
        return Serializer5Impl.INSTANCE;
    }
}
