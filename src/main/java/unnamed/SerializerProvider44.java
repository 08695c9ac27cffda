package unnamed;

public final class SerializerProvider44 {
    /**
     * Always returns the single shared VirtualBackgroundSettingsSerializer instance.
     */
    public final th7 serializer() {
        return VirtualBackgroundSettingsSerializer.INSTANCE;
    }
}
