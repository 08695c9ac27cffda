package unnamed;

public final class SerializerHolder9 {
    /**
     * Always returns the same VipBenefitButtonSerializer.instance.
     */
    public final Serializer serializer() {
        return VipBenefitButtonSerializer.instance;
    }
}
