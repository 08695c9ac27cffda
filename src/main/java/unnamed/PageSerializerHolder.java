package unnamed;

public final class PageSerializerHolder {
    /**
     * Returns the shared serializer singleton and never builds a new instance.
     */
    public final Serializer serializer() {
        return AsrModelTypeSerializer2.INSTANCE;
    }
}
