/*
 * serializer() always returns the SettingSerializer.INSTANCE singleton.
 */
package unnamed;

public final class SettingSerializerProvider {
    public final Serializer serializer() {
        return SettingSerializer.INSTANCE;
    }
}
