package unnamed;

/**
 * Returns the shared RotationSerializer.INSTANCE; a call allocates nothing.
 */
public final class EventSerializerAccessor {
    public final Serializer serializer() {
        return RotationSerializer.INSTANCE;
    }
}
