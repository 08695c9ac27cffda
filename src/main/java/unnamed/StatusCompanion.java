/*
 * Returns Status's serializer by reading cachedSerializer.getValue() and casting to KSerializer on
 * each call.
 */
package unnamed;

import com.rennovel.foundation.network.response.salesvideo.Status;
import kotlinx.serialization.KSerializer;

public final class StatusCompanion {
    public final KSerializer serializer() {
        return (KSerializer) Status.cachedSerializer.getValue();
    }
}
