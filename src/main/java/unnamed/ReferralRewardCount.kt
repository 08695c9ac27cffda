package unnamed

import kotlinx.serialization.Serializable

/** What the user's referrals earned: the referral count and each kind of gift; null gifts were not given. */
@Serializable(with = ReferralRewardCountSerializer::class)
data class ReferralRewardCount(
    @JvmField
    val referralCount: Int = 0,
    @JvmField
    val giftedVipMonth: String? = null,
    @JvmField
    val giftedVipDay: String? = null,
    @JvmField
    val giftedVoucher: String? = null,
    @JvmField
    val giftedCoupon: String? = null,
    @JvmField
    val giftedPoint: Int? = null,
    @JvmField
    val isDistributionUser: Boolean = false,
) {
    /**
     * Constructor of ReferralRewardCountSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        referralCount: Int,
        giftedVipMonth: String?,
        giftedVipDay: String?,
        giftedVoucher: String?,
        giftedCoupon: String?,
        giftedPoint: Int?,
        isDistributionUser: Boolean,
    ) : this(
        referralCount = if ((seen0 and 0x1) != 0) referralCount else 0,
        giftedVipMonth = if ((seen0 and 0x2) != 0) giftedVipMonth else null,
        giftedVipDay = if ((seen0 and 0x4) != 0) giftedVipDay else null,
        giftedVoucher = if ((seen0 and 0x8) != 0) giftedVoucher else null,
        giftedCoupon = if ((seen0 and 0x10) != 0) giftedCoupon else null,
        giftedPoint = if ((seen0 and 0x20) != 0) giftedPoint else null,
        isDistributionUser = if ((seen0 and 0x40) != 0) isDistributionUser else false,
    )
}
