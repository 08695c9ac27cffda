package unnamed;

public final class SerializerProvider19 {
    /**
     * Always returns the same shared UsageAllowanceRequestSerializer instance.
     */
    public final Serializer serializer() {
        return UsageAllowanceRequestSerializer.INSTANCE;
    }
}
