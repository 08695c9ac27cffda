package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the input still decode.
 */
@Serializable(with = AuthFlowGiftCouponSerializer::class)
data class AuthFlowGiftCoupon(
    @JvmField
    val amount: String? = null,
    @JvmField
    val name: String? = null,
    @JvmField
    val expiredAt: Long? = null,
    @JvmField
    val validDays: Int? = null,
) {
    /**
     * Constructor of AuthFlowGiftCouponSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        amount: String?,
        name: String?,
        expiredAt: Long?,
        validDays: Int?,
    ) : this(
        amount = if ((seen0 and 0x1) != 0) amount else null,
        name = if ((seen0 and 0x2) != 0) name else null,
        expiredAt = if ((seen0 and 0x4) != 0) expiredAt else null,
        validDays = if ((seen0 and 0x8) != 0) validDays else null,
    ) {
    }
}
