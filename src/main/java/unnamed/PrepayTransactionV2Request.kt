@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Both fields lack defaults, so decoding fails if either key is missing.
 */
@Serializable(with = PrepayRequestSerializer::class)
data class PrepayTransactionV2Request(
    @JvmField
    val orderId: String,
    @JvmField
    val paymentIntentId: String
) {
    /**
     * Constructor of PrepayRequestSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        orderId: String?,
        paymentIntentId: String?,
    ) : this(
        orderId = orderId.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, PrepayRequestSerializer.INSTANCE.descriptor) }!!,
        paymentIntentId = paymentIntentId!!,
    ) {
    }
}
