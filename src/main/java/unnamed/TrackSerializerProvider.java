package unnamed;

import kotlinx.serialization.KSerializer;

public final class TrackSerializerProvider {
    /**
     * Every call returns the same shared static serializer instance.
     */
    public final KSerializer serializer() {
        return SaleAnchorTaskCreateResponseSerializer.INSTANCE;
    }
}
