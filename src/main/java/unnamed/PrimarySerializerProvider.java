/*
 * Returns the shared AvatarSettingsSerializer singleton; no state is kept here.
 */
package unnamed;

public final class PrimarySerializerProvider {
    public final Serializer serializer() {
        return AvatarSettingsSerializer.instance;
    }
}
