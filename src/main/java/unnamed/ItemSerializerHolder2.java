package unnamed;

public final class ItemSerializerHolder2 {
    /**
     * Always returns the same shared serializer instance.
     */
    public final ValueSerializer serializer() {
        return InAppConfigInteractResponseSerializer.INSTANCE;
    }
}
