/*
 * Quota model holding per-day counts for the free, VIP and SVIP tiers, each possibly null.
 */
package unnamed

data class QuotaInfo(
    val freePerDay: Int?,
    val vipPerDay:  Int?,
    val svipPerDay: Int?
): QuotaModel
