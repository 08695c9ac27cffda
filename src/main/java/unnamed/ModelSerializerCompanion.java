/*
 * Returns the shared ModelSerializer.INSTANCE as the serializer, so every call yields the same
 * object.
 */
package unnamed;

public final class ModelSerializerCompanion {
    public final TypeSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
