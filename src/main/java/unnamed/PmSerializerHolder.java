/*
 * Gives callers the Serializer held in PmSerializer.INSTANCE.
 */
package unnamed;

public final class PmSerializerHolder {

    public final Serializer serializer() {
        return PmSerializer.INSTANCE;
    }
}
