/*
 * Supplies the shared VipBenefitConfigSerializer instance whenever a serializer is requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder27 {
    public final KSerializer serializer() {
        return VipBenefitConfigSerializer.INSTANCE;
    }
}
