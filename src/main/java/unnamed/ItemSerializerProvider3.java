package unnamed;

/**
 * Returns the shared request serializer instance and holds no state.
 */
public final class ItemSerializerProvider3 {
    public final Serializer serializer() {
        return ExtractMediasRequestSerializer.INSTANCE;
    }
}
