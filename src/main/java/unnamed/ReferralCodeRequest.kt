package unnamed

import kotlinx.serialization.Serializable

/**
 * Serialized with kotlinx.serialization under the key referralCode.
 */
@Serializable
data class ReferralCodeRequest(val referralCode: String)
