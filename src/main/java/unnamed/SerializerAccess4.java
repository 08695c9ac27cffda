package unnamed;

public final class SerializerAccess4 {
    /**
     * Always hands back the same shared serializer instance.
     */
    public final Serializer serializer() {
        return StyleTemplateAssetsEntrySerializer.INSTANCE;
    }
}
