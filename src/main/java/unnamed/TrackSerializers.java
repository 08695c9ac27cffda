/*
 * Returns the shared AuthFlowGiftCouponSerializer.INSTANCE from every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TrackSerializers {
   public final KSerializer serializer() {
      return AuthFlowGiftCouponSerializer.INSTANCE;
   }
}
