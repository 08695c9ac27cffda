/*
 * Returns the shared ConfigSerializer instance on every call.
 */
package unnamed;

public final class ConfigSerializerHolder8 {
    public final Serializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
