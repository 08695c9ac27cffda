package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the input still decode.
 */
@Serializable
data class AuthFlowGiftCoupon(
    val amount: String? = null,
    val name: String? = null,
    val expiredAt: Long? = null,
    val validDays: Int? = null,
)
