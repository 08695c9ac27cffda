package unnamed;

import com.rennovel.foundation.network.response.saleanchor.SaleAnchorQueryCreationStateResponse$Status;

public final class SaleAnchorStatusCompanion {
    public final Serializer serializer() {
        // Returns the lazily cached serializer held by the Status type.
        return (Serializer) SaleAnchorQueryCreationStateResponse$Status.cachedSerializer.getValue();
    }
}
