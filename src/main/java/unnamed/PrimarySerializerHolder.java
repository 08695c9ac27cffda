package unnamed;

public final class PrimarySerializerHolder
{
    public final Serializer serializer() {
        // Always returns the same shared instance.
        return PackagingTemplateResponseSerializer.INSTANCE;
    }
}
