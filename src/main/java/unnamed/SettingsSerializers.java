package unnamed;

public final class SettingsSerializers {
    public final Serializer serializer() {
        return InvitationCodeRequestSerializer.INSTANCE;
    }
}
