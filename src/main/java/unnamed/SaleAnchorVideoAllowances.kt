/*
 * Holds sale anchor video duration limits. Bits 0 and 1 of seen mark which fields were present,
 * and a clear bit forces that field to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = SaleAnchorVideoAllowancesSerializer::class)
class SaleAnchorVideoAllowances(seen: Int, maxSaleAnchorVideoDuration: Int?, usedSaleAnchorVideoDuration: Int?) {
    val maxSaleAnchorVideoDuration: Int? = if ((seen and 1) == 0) null else maxSaleAnchorVideoDuration
    val usedSaleAnchorVideoDuration: Int? = if ((seen and 2) == 0) null else usedSaleAnchorVideoDuration
    /**
     * Missing values count as 0 and the result never goes below 0. For example, max 60 and used 75
     * gives 0.
     */
    val remainingSaleAnchorVideoDuration: Int = ((this.maxSaleAnchorVideoDuration ?: 0) - (this.usedSaleAnchorVideoDuration ?: 0)).coerceAtLeast(0)

    companion object {}

    /**
     * The remaining value is left out of equality because it is derived from the two compared
     * fields.
     */
    override fun equals(other: Any?) = other is SaleAnchorVideoAllowances && maxSaleAnchorVideoDuration == other.maxSaleAnchorVideoDuration && usedSaleAnchorVideoDuration == other.usedSaleAnchorVideoDuration
    override fun hashCode() = (maxSaleAnchorVideoDuration?.hashCode() ?: 0) * 31 + (usedSaleAnchorVideoDuration?.hashCode() ?: 0)
    override fun toString() = "SaleAnchorVideoAllowances(maxSaleAnchorVideoDuration=$maxSaleAnchorVideoDuration, usedSaleAnchorVideoDuration=$usedSaleAnchorVideoDuration)"
}
