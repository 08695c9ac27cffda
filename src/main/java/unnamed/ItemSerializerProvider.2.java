package unnamed;

public final class ItemSerializerProvider {
    public final Serializer serializer() {
        // Gives out the shared ItemSerializer instance, never allocating a new one.
        return ItemSerializer.INSTANCE;
    }
}
