package unnamed;

import kotlinx.serialization.KSerializer;

public final class SettingsSerializerHolder3 {
    /**
     * Always returns the same TitleSettingsArgsSerializer instance, never a new one.
     */
    public final KSerializer serializer() {
        return TitleSettingsArgsSerializer.INSTANCE;
    }
}
