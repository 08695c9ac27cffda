package unnamed;

/**
 * Returns the singleton held in AiHighlightSerializer2.INSTANCE.
 */
public final class DataSerializerProvider2 {
    public final Serializer serializer() {
        return AiHighlightSerializer2.INSTANCE;
    }
}
