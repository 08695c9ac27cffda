/*
 * Gives callers SaleAnchorTaskCreateResponse's serializer through a companion object, never
 * allocating a new one.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SaleAnchorTaskCreateResponseCompanion {
    /**
     * Every call returns the same shared static serializer instance.
     */
    public final KSerializer serializer() {
        return SaleAnchorTaskCreateResponseSerializer.INSTANCE;
    }
}
