package unnamed

import kotlinx.serialization.Serializable as Serializable2

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
@Serializable2
data class WechatBindingCoupon(
    val amount: String = "",
    val name: String = "",
    val valid_days: Int = 0
) {
    companion object {
    }
}
