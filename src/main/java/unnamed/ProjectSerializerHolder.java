package unnamed;

public final class ProjectSerializerHolder {
    public final th7 serializer() {
        return CaptionSettingScreenArgSerializer.INSTANCE;
    }
}
