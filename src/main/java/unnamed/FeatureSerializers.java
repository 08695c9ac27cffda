package unnamed;

public final class FeatureSerializers {
    public final Serializer serializer() {
        return CertPinningConfigSerializer.INSTANCE;
    }
}
