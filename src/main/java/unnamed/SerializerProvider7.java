package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider7 {
    /**
     * Returns the same shared instance on every call.
     */
    public final KSerializer serializer() {
        return DistributionSummarySerializer.INSTANCE;
    }
}
