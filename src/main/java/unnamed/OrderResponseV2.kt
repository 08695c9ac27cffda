package unnamed

/**
 * Only orderId, paymentIntentId and paymentMethod must be passed; every other field falls back to
 * its default.
 */
@SerializableAnnotation
data class OrderResponseV2(
    val orderId: String,
    val paymentIntentId: String,
    val paymentAmount: Int? = 0,
    val originalAmount: Int? = 0,
    val productId: String? = null,
    val paymentMethod: String,
    val isPaymentSuccessPromptEnabled: Boolean? = true,
    val isSvip: Boolean? = false,
    val productType: String? = "unknown",
    val discount: Int? = 0,
    val isRenew: Boolean? = false,
    val voucherAmount: Int? = 0,
    val paymentType: String? = "unknown",
    val basePlanId: String? = null
) {
    companion object {
    }
}
