/*
 * Returns the shared VipBenefitButtonSerializer instance typed as a plain KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder9 {
    public final KSerializer serializer() {
        return VipBenefitButtonSerializer.INSTANCE;
    }
}
