package unnamed

import kotlinx.serialization.Serializable

/**
 * A carousel item of the VIP benefit popup: its media type, the media url and the cover image url.
 */
@Serializable(with = VipBenefitItemSerializer::class)
data class VipBenefitItem(
    val type: String = "",
    val url: String = "",
    val coverUrl: String = "",
)
