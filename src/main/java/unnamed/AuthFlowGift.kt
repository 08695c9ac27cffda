package unnamed

import com.rennovel.foundation.network.response.AuthFlowGiftType
import kotlinx.serialization.Serializable

@Serializable
data class AuthFlowGift(
    val granted: Boolean? = null,
    val eligible: Boolean? = null,
    val type: AuthFlowGiftType? = null,
    val points: Int? = null,
    val coupon: AuthFlowCoupon? = null,
)
