/*
 * Value holder for detection quota: the count left today, the per-day quotas for the free, VIP and
 * SVIP levels, and the tier, with equality over all five fields.
 */
package unnamed

/** Quota de détection restant et quotas quotidiens par niveau. */
class QuotaInfo3(
    val remainingToday: Int?,
    val freePerDay: Int?,
    val vipPerDay: Int?,
    val svipPerDay: Int?,
    val tier: QuotaTier
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is QuotaInfo3 &&
                remainingToday == other.remainingToday &&
                freePerDay == other.freePerDay &&
                vipPerDay == other.vipPerDay &&
                svipPerDay == other.svipPerDay &&
                tier == other.tier
    }

    override fun hashCode(): Int {
        // hashCode on a null Int? gives 0, so absent quotas still fit the 31-multiplier chain.
        var result = remainingToday.hashCode()
        result = 31 * result + freePerDay.hashCode()
        result = 31 * result + vipPerDay.hashCode()
        result = 31 * result + svipPerDay.hashCode()
        result = 31 * result + tier.hashCode()
        return result
    }

    /**
     * The printed label is DetectionQuota, not the class name.
     */
    override fun toString(): String =
        "DetectionQuota(remainingToday=$remainingToday, freePerDay=$freePerDay, vipPerDay=$vipPerDay, svipPerDay=$svipPerDay, tier=$tier)"
}
