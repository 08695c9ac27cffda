package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProjectSerializerHolder {
    public final KSerializer serializer() {
        return CaptionSettingScreenArgSerializer.INSTANCE;
    }
}
