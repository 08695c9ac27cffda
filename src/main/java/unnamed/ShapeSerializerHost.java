/*
 * Gives callers the shared ShapeSerializer singleton through an instance serializer() method.
 */
package unnamed;

public final class ShapeSerializerHost {
    public final Serializer serializer() {
        return ShapeSerializer.INSTANCE;
    }
}
