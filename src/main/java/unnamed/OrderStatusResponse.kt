package unnamed

import com.rennovel.foundation.network.response.RemoteOrderStatus
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either key is missing.
 */
@Serializable
data class OrderStatusResponse(
    val orderId: String,
    val status: RemoteOrderStatus
)
