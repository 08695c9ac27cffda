/*
 * Two optional referral fields, each null when absent from input.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ReferralRelationships(
    val has_inviter: Boolean? = null,
    val referral_campaign_name: String? = null
)
