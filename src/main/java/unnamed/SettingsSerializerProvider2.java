/*
 * Returns the shared SettingsSerializer2 instance as this type's serializer.
 */
package unnamed;

public final class SettingsSerializerProvider2 {

    public final Serializer serializer() {
        return SettingsSerializer2.INSTANCE;
    }
}
