package unnamed;

public final class ClipArtSerializerProvider {
    public final Serializer serializer() {
        // Returns the one shared ClipArtSerializer instance rather than creating one.
        return ClipArtSerializer.INSTANCE;
    }
}
