/*
 * Returns the ModelSerializer singleton, so every call yields the same instance.
 */
package unnamed;

public final class ModelSerializerHolder {

    public final Serializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
