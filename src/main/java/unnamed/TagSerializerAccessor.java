package unnamed;

/**
 * Returns the shared SentenceSerializer.instance; a call allocates nothing.
 */
public final class TagSerializerAccessor {
    public final Serializer serializer() {
        return SentenceSerializer.instance;
    }
}
