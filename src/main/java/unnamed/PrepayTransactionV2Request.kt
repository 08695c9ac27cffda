package unnamed

import kotlinx.serialization.Serializable

/**
 * Both fields lack defaults, so decoding fails if either key is missing.
 */
@Serializable
data class PrepayTransactionV2Request(
    val orderId: String,
    val paymentIntentId: String
)
