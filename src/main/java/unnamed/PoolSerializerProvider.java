/*
 * Returns PoolSerializer.INSTANCE on every call.
 */
package unnamed;

public final class PoolSerializerProvider {

    public final Serializer serializer() {
        return PoolSerializer.INSTANCE;
    }
}
