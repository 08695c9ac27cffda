/*
 * Exposes one serializer lookup; each call yields the identical INSTANCE object, typed as raw
 * KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ConfirmVipExpiredPromotionsResponseCompanion {
    /**
     * Returns the shared ConfirmVipExpiredPromotionsSerializer, the response's serializer.
     */
    public final KSerializer serializer() {
        return ConfirmVipExpiredPromotionsSerializer.INSTANCE;
    }
}
