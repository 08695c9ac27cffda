/*
 * Serializable gift record whose fields all have defaults, so any may be absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class WechatBindingGift(
    val eligible: Boolean = false,
    val type: String = "",
    val points: Int? = null,
    val coupon: WechatBindingCoupon? = null
)
