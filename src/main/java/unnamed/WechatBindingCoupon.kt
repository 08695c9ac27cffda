/*
 * Serializable coupon record; each field has a default, so absent keys still decode.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class WechatBindingCoupon(
    val amount: String = "",
    val name: String = "",
    val valid_days: Int = 0
) {
    companion object {
    }
}
