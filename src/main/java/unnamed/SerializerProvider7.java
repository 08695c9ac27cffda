package unnamed;

public final class SerializerProvider7 {
    /**
     * Returns the same shared instance on every call.
     */
    public final Serializer serializer() {
        return DistributionSummarySerializer.instance;
    }
}
