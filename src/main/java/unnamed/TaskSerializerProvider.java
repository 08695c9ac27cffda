/*
 * Returns the shared SettingsSerializer instance as this type's serializer.
 */
package unnamed;

public final class TaskSerializerProvider {

    public final Serializer serializer() {
        return SettingsSerializer.INSTANCE;
    }
}
