package unnamed;

public final class SerializerHolder27 {
    /**
     * Always returns the shared VipBenefitConfigSerializer instance.
     */
    public final th7 serializer() {
        return VipBenefitConfigSerializer.INSTANCE;
    }
}
