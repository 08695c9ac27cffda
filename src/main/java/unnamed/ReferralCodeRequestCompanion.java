/*
 * Stateless holder that gives callers the kotlinx.serialization serializer for the referral code
 * request.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ReferralCodeRequestCompanion {
   /**
    * Returns the shared ReferralCodeRequestSerializer instance, not a new one.
    */
   public final KSerializer serializer() {
      return ReferralCodeRequestSerializer.INSTANCE;
   }
}
