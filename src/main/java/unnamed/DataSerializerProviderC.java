/*
 * Hands out the single ModelCSerializer instance to callers that need a serializer.
 */
package unnamed;

public final class DataSerializerProviderC {
    public final Serializer serializer() {
        return ModelCSerializer.INSTANCE;
    }
}
