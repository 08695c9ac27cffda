package unnamed;

import kotlinx.serialization.KSerializer;

public final class FeatureSerializers {
    public final KSerializer serializer() {
        return CertPinningConfigSerializer.INSTANCE;
    }
}
