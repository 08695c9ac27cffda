package unnamed;

/**
 * serializer returns the same OriginalVideoMetadataSerializer.INSTANCE object on every call.
 */
public final class ClickSerializerCompanion {
    public final Serializer serializer() {
        return OriginalVideoMetadataSerializer.INSTANCE;
    }
}
