/*
 * Returns the one shared SerializerHolder41 instance on every call.
 */
package unnamed;

public final class SerializerHolder42 {
    public final th7 serializer() {
        return SerializerHolder41.INSTANCE;
    }
}
