/*
 * Exposes order response fields under other names; isEnabled is false when the flag is null.
 */
package unnamed

internal class VideoInfo(val rawInfo: OrderResponseV2) {
    val title = rawInfo.orderId
    val filePath = rawInfo.paymentMethod
        get() = field
    val isEnabled = rawInfo.isPaymentSuccessPromptEnabled == true
    val description = rawInfo.productType
        get() = field
    val source = rawInfo.paymentIntentId
}
