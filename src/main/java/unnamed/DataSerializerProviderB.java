/*
 * Hands out the single ModelBSerializer instance to callers that need a serializer.
 */
package unnamed;

public final class DataSerializerProviderB {
    public final Serializer serializer() {
        return ModelBSerializer.INSTANCE;
    }
}
