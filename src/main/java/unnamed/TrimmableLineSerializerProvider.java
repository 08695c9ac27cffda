package unnamed;

import kotlinx.serialization.KSerializer;

public final class TrimmableLineSerializerProvider {
    /**
     * Returns the same singleton instance on every call.
     */
    public final KSerializer serializer() {
        return VipTierSerializer.INSTANCE;
    }
}
