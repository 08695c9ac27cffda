package unnamed;

public final class SerializerProvider33 {

    /**
     * Always hands back the one shared FaceBeautySettingsSerializer instance.
     */
    public final Serializer serializer() {
        return FaceBeautySettingsSerializer.INSTANCE;
    }
}
