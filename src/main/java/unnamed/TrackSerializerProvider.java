package unnamed;

public final class TrackSerializerProvider {
    /**
     * Every call returns the same shared static serializer instance.
     */
    public final th7 serializer() {
        return SaleAnchorTaskCreateResponseSerializer.INSTANCE;
    }
}
