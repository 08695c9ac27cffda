package unnamed;

/**
 * Stateless; always returns the shared request serializer instance.
 */
public final class SerializerCompanion15 {
    public final Serializer serializer() {
        return CreateCloudSpaceVideoRequestSerializer.INSTANCE;
    }
}
