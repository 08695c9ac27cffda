package unnamed;

public final class DescriptorSerializerProvider {
    /**
     * Returns the same shared instance on every call.
     */
    public final Serializer serializer() {
        return PaymentTypeSet.defaultInstance;
    }
}
