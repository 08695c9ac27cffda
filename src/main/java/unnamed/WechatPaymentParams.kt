package unnamed

import kotlinx.serialization.Serializable

/**
 * All seven fields are optional strings that default to null.
 */
@Serializable(with = WechatPaymentParamsSerializer::class)
data class WechatPaymentParams(
    @JvmField
    val appId: String? = null,
    @JvmField
    val partnerId: String? = null,
    @JvmField
    val prepayId: String? = null,
    @JvmField
    val packageValue: String? = null,
    @JvmField
    val noncestr: String? = null,
    @JvmField
    val timestamp: String? = null,
    @JvmField
    val sign: String? = null
) {
    /**
     * Constructor of WechatPaymentParamsSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        appId: String?,
        partnerId: String?,
        prepayId: String?,
        packageValue: String?,
        noncestr: String?,
        timestamp: String?,
        sign: String?,
    ) : this(
        appId = if ((seen0 and 0x1) != 0) appId else null,
        partnerId = if ((seen0 and 0x2) != 0) partnerId else null,
        prepayId = if ((seen0 and 0x4) != 0) prepayId else null,
        packageValue = if ((seen0 and 0x8) != 0) packageValue else null,
        noncestr = if ((seen0 and 0x10) != 0) noncestr else null,
        timestamp = if ((seen0 and 0x20) != 0) timestamp else null,
        sign = if ((seen0 and 0x40) != 0) sign else null,
    )
}
