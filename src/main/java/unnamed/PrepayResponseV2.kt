/*
 * Holds a prepay order response that kotlinx.serialization reads through
 * PrepayResponseV2Serializer; the file-level suppressions and opt-in let the secondary constructor
 * call the library's internal throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * wechatPaymentParams is the only property without a default, so 0x1 is the only required bit in
 * the seen mask. Mask 0x5 keeps wechatPaymentParams and hasFinished and leaves the others at null,
 * while mask 0x4 throws even when a non-null wechatPaymentParams is passed.
 */
@Serializable(with = PrepayResponseV2Serializer::class)
data class PrepayResponseV2(
    @JvmField
    val wechatPaymentParams: WechatPaymentParams?,
    @JvmField
    val alipayParams: String? = null,
    @JvmField
    val hasFinished: Boolean = false,
    @JvmField
    val orderUuid: String? = null,
    @JvmField
    val storeProductId: String? = null,
    @JvmField
    val storePlanId: String? = null,
    @JvmField
    val storeOfferId: String? = null,
) {
    /**
     * Constructor of PrepayResponseV2Serializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        wechatPaymentParams: WechatPaymentParams?,
        alipayParams: String?,
        hasFinished: Boolean,
        orderUuid: String?,
        storeProductId: String?,
        storePlanId: String?,
        storeOfferId: String?,
    ) : this(
        wechatPaymentParams = wechatPaymentParams.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, PrepayResponseV2Serializer.INSTANCE.descriptor) },
        alipayParams = if ((seen0 and 0x2) != 0) alipayParams else null,
        hasFinished = if ((seen0 and 0x4) != 0) hasFinished else false,
        orderUuid = if ((seen0 and 0x8) != 0) orderUuid else null,
        storeProductId = if ((seen0 and 0x10) != 0) storeProductId else null,
        storePlanId = if ((seen0 and 0x20) != 0) storePlanId else null,
        storeOfferId = if ((seen0 and 0x40) != 0) storeOfferId else null,
    )
}
