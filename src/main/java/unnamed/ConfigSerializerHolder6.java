package unnamed;

public final class ConfigSerializerHolder6 {
    /**
     * Always returns the same shared serializer instance.
     */
    public final ValueSerializer serializer() {
        return CreatePackagingTemplateTaskRequestSerializer.INSTANCE;
    }
}
