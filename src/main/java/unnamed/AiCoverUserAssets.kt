/*
 * Groups a user's points, cover-generation counts, per-use point cost and tier; every count except
 * modelPointPerTimes is nullable.
 */
package unnamed

data class AiCoverUserAssets(
    val availablePoints: Int?,
    val remainingFreeCount: Int?,
    val freeGenerateCoverCount: Int?,
    val vipGenerateCoverCountPerDay: Int?,
    val svipGenerateCoverCountPerDay: Int?,
    val modelPointPerTimes: Int,
    val membershipTier: QuotaTier,
)
