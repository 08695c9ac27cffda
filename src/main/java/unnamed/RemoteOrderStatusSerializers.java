/*
 * Returns RemoteOrderStatus's cachedSerializer value, read through getValue and cast to
 * KSerializer.
 */
package unnamed;

import com.rennovel.foundation.network.response.RemoteOrderStatus;
import kotlinx.serialization.KSerializer;

public final class RemoteOrderStatusSerializers {

    public final KSerializer serializer() {
        return (KSerializer) RemoteOrderStatus.cachedSerializer.getValue();
    }
}
