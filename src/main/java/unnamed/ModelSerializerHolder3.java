/*
 * Returns the shared ModelSerializer3 instance on every call.
 */
package unnamed;

public final class ModelSerializerHolder3 {
    public final Serializer serializer() {
        return ModelSerializer3.INSTANCE;
    }
}
