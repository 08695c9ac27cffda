package unnamed;

public final class TextSerializerHost {
    /**
     * Returns the shared AppIconConfigSerializer on every call.
     */
    public final Serializer serializer() {
        return AppIconConfigSerializer.instance;
    }
}
