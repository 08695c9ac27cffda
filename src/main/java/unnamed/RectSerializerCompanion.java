package unnamed;

public final class RectSerializerCompanion {

    /**
     * Always returns the same shared PatchResultDtoSerializer instance.
     */
    public final Serializer serializer() {
        return PatchResultDtoSerializer.INSTANCE;
    }

}
