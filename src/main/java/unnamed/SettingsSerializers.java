package unnamed;

import kotlinx.serialization.KSerializer;

public final class SettingsSerializers {
    public final KSerializer serializer() {
        return InvitationCodeRequestSerializer.INSTANCE;
    }
}
