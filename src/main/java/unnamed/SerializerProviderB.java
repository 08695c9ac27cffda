/*
 * Returns the shared MainTabClickSerializer instance on every call.
 */
package unnamed;

public final class SerializerProviderB {
    public final Serializer serializer() {
        return MainTabClickSerializer.INSTANCE;
    }
}
