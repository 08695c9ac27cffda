/*
 * Gives callers the shared BlockSerializer singleton through an instance serializer() method.
 */
package unnamed;

public final class BlockSerializerHost {
    public final Serializer serializer() {
        return BlockSerializer.INSTANCE;
    }
}
