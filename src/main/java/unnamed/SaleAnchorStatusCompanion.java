/*
 * Returns the serializer for the sale-anchor creation Status type, taken from that type's lazily
 * cached serializer and cast to KSerializer.
 */
package unnamed;

import com.rennovel.foundation.network.response.saleanchor.SaleAnchorQueryCreationStateResponse.Status;
import kotlinx.serialization.KSerializer;

public final class SaleAnchorStatusCompanion {
    public final KSerializer serializer() {
        return (KSerializer) Status.cachedSerializer.getValue();
    }
}
