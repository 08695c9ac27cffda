/*
 * Exposes the shared ImageSettingsSerializer instance as this type's serializer.
 */
package unnamed;

public final class ImageSettingsSerializers {
    public final TypeSerializer serializer() {
        return ImageSettingsSerializer.INSTANCE;
    }
}
