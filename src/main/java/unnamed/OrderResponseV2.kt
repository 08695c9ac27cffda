/*
 * Holds an order and payment response decoded by OrderResponseV2Serializer, with three required
 * fields and defaults for the rest. The secondary constructor rebuilds an instance from a presence
 * bitmask with one bit per element in declaration order. Mask 0x23 covers orderId, paymentIntentId
 * and paymentMethod (elements 0, 1 and 5), and throwMissingFieldException fires before the !!
 * assertions can run. The suppressions and opt-in let the file call that internal serialization
 * helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Example: seen0 = 0x27 marks the three required fields plus paymentAmount, so originalAmount
 * becomes 0 and productType "unknown". A field whose bit is set keeps the decoded value, even an
 * explicit null.
 */
@Serializable(with = OrderResponseV2Serializer::class)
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

    /**
     * Constructor of OrderResponseV2Serializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        orderId: String?,
        paymentIntentId: String?,
        paymentAmount: Int?,
        originalAmount: Int?,
        productId: String?,
        paymentMethod: String?,
        isPaymentSuccessPromptEnabled: Boolean?,
        isSvip: Boolean?,
        productType: String?,
        discount: Int?,
        isRenew: Boolean?,
        voucherAmount: Int?,
        paymentType: String?,
        basePlanId: String?,
    ) : this(
        orderId = orderId.also { if ((seen0 and 0x23) != 0x23) throwMissingFieldException(seen0, 0x23, OrderResponseV2Serializer.descriptor) }!!,
        paymentIntentId = paymentIntentId!!,
        paymentAmount = if ((seen0 and 0x4) != 0) paymentAmount else 0,
        originalAmount = if ((seen0 and 0x8) != 0) originalAmount else 0,
        productId = if ((seen0 and 0x10) != 0) productId else null,
        paymentMethod = paymentMethod!!,
        isPaymentSuccessPromptEnabled = if ((seen0 and 0x40) != 0) isPaymentSuccessPromptEnabled else true,
        isSvip = if ((seen0 and 0x80) != 0) isSvip else false,
        productType = if ((seen0 and 0x100) != 0) productType else "unknown",
        discount = if ((seen0 and 0x200) != 0) discount else 0,
        isRenew = if ((seen0 and 0x400) != 0) isRenew else false,
        voucherAmount = if ((seen0 and 0x800) != 0) voucherAmount else 0,
        paymentType = if ((seen0 and 0x1000) != 0) paymentType else "unknown",
        basePlanId = if ((seen0 and 0x2000) != 0) basePlanId else null,
    )
}
