/*
 * Gives access to the SettingsSerializer singleton through serializer(), returning the same
 * instance on every call.
 */
package unnamed;

public final class SettingsSerializerHolder {

    public SettingsSerializerHolder() {
    }

    public final ValueSerializer serializer() {
        return SettingsSerializer.INSTANCE;
    }

}
