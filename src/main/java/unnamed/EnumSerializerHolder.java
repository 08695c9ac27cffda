/*
 * Returns the shared AccountBetaInputEventSerializer instance from serializer().
 */
package unnamed;

public final class EnumSerializerHolder {
    public final KSerializer serializer() {
        return AccountBetaInputEventSerializer.INSTANCE;
    }
}
