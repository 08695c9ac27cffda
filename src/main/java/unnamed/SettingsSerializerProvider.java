/*
 * Returns the shared AudioPreviewArgsSerializer instance as this type's TypeSerializer.
 */
package unnamed;

public final class SettingsSerializerProvider {
    public final TypeSerializer serializer() {
        return AudioPreviewArgsSerializer.INSTANCE;
    }
}
