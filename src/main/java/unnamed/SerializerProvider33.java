package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider33 {

    /**
     * Always hands back the one shared FaceBeautySettingsSerializer instance.
     */
    public final KSerializer serializer() {
        return FaceBeautySettingsSerializer.INSTANCE;
    }
}
