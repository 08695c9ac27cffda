package unnamed

import kotlinx.serialization.Serializable

/**
 * One VipLevels entry per membership tier: free, vip and svip.
 */
@Serializable
data class SaleAnchorQuotaConfig(
    val free: VipLevels,
    val vip: VipLevels,
    val svip: VipLevels,
)
