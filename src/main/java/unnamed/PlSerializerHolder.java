/*
 * Gives callers the Serializer held in PlSerializer.INSTANCE.
 */
package unnamed;

public final class PlSerializerHolder {

    public final Serializer serializer() {
        return PlSerializer.INSTANCE;
    }
}
