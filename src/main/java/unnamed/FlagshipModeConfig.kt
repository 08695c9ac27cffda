package unnamed

import kotlinx.serialization.Serializable

/**
 * No property has a default, so every one is required when decoding.
 */
@Serializable
data class FlagshipModeConfig(
    val free: FreeTier2,
    val vip: VipTier,
    val svip: SvipTier2,
    val pointPerSecond: Int
) {
    companion object
}
