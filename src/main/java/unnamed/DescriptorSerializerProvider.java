/*
 * Returns the shared PaymentTypeSerializer instance as a KSerializer; the provider keeps no state.
 */
package unnamed;

import com.rennovel.foundation.network.response.PaymentTypeSerializer;
import kotlinx.serialization.KSerializer;

public final class DescriptorSerializerProvider {
    public final KSerializer serializer() {
        return PaymentTypeSerializer.INSTANCE;
    }
}
