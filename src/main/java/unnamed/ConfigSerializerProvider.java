/*
 * Returns the shared LocalTimeSerializer instance as this type's serializer.
 */
package unnamed;

public final class ConfigSerializerProvider {

    public final Serializer serializer() {
        return LocalTimeSerializer.instance;
    }
}
