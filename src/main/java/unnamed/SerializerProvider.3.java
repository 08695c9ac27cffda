package unnamed;

public final class SerializerProvider {
    /**
     * Always returns the shared PackageTemplateApplyClickSerializer.INSTANCE.
     */
    public final Serializer serializer() {
        return PackageTemplateApplyClickSerializer.INSTANCE;
    }
}
