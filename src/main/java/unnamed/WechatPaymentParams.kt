package unnamed

/**
 * All seven fields are optional strings that default to null.
 */
@x2c
data class WechatPaymentParams(
    val appId: String? = null,
    val partnerId: String? = null,
    val prepayId: String? = null,
    val packageValue: String? = null,
    val noncestr: String? = null,
    val timestamp: String? = null,
    val sign: String? = null
)
