/*
 * Serializable referral settings: an enabled flag, a page route and two image strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AiAvatarReferralData(
    val isEnabled: Boolean,
    val referralPageRoute: String,
    val customAiAvatarReferralImage: String,
    val customAiAvatarVideoReferralImage: String,
)
