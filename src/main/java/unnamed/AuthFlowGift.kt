package unnamed

import com.rennovel.foundation.network.response.AuthFlowGiftType
import kotlinx.serialization.Serializable

/**
 * The gift an auth flow grants for binding: whether it was granted or could be, and the points or
 * coupon it holds. Every field defaults to null.
 */
@Serializable(with = AuthFlowGiftSerializer::class)
data class AuthFlowGift(
    @JvmField
    val granted: Boolean? = null,
    @JvmField
    val eligible: Boolean? = null,
    @JvmField
    val type: AuthFlowGiftType? = null,
    @JvmField
    val points: Int? = null,
    @JvmField
    val coupon: AuthFlowGiftCoupon? = null,
) {
    /**
     * Constructor of AuthFlowGiftSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default.
     */
    constructor(
        seen0: Int,
        granted: Boolean?,
        eligible: Boolean?,
        type: AuthFlowGiftType?,
        points: Int?,
        coupon: AuthFlowGiftCoupon?,
    ) : this(
        granted = if ((seen0 and 0x1) != 0) granted else null,
        eligible = if ((seen0 and 0x2) != 0) eligible else null,
        type = if ((seen0 and 0x4) != 0) type else null,
        points = if ((seen0 and 0x8) != 0) points else null,
        coupon = if ((seen0 and 0x10) != 0) coupon else null,
    )
}
