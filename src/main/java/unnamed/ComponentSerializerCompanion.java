/*
 * Returns the shared ComponentSerializer.INSTANCE as the serializer, so every call yields the same
 * object.
 */
package unnamed;

public final class ComponentSerializerCompanion {
    public final TypeSerializer serializer() {
        return ComponentSerializer.INSTANCE;
    }
}
