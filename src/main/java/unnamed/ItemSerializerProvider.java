package unnamed;

public final class ItemSerializerProvider {
    /**
     * Always returns the same ItemSerializer.INSTANCE, never a new serializer.
     */
    public final th7 serializer() {
        return ItemSerializer.INSTANCE;
    }
}
