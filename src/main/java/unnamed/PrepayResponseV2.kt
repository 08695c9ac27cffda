package unnamed

import kotlinx.serialization.Serializable

/**
 * wechatPaymentParams has no default, so decoding fails when its key is absent.
 */
@Serializable
data class PrepayResponseV2(
    val wechatPaymentParams: WechatPaymentParams?,
    val alipayParams: String? = null,
    val hasFinished: Boolean = false,
    val orderUuid: String? = null,
    val storeProductId: String? = null,
    val storePlanId: String? = null,
    val storeOfferId: String? = null,
)
