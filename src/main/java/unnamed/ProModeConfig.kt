@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** Commercial rules of the talking-photo pro mode: free, VIP and SVIP tiers and the point prices. */
@Serializable(with = ProModeConfigSerializer::class)
data class ProModeConfig(
    @JvmField
    val freeTier: FreeTier,
    @JvmField
    val vipTier: VipTier2,
    @JvmField
    val svipTier: SvipTier,
    @JvmField
    val pointPerCount: Int,
    @JvmField
    val pointPerSecond: Int,
) {
    /**
     * Constructor of ProModeConfigSerializer: bit i of the seen mask is set when element i was
     * read; all five elements are required.
     */
    constructor(
        seen0: Int,
        freeTier: FreeTier?,
        vipTier: VipTier2?,
        svipTier: SvipTier?,
        pointPerCount: Int,
        pointPerSecond: Int,
    ) : this(
        freeTier = freeTier.also { if ((seen0 and 0x1f) != 0x1f) throwMissingFieldException(seen0, 0x1f, ProModeConfigSerializer.INSTANCE.descriptor) }!!,
        vipTier = vipTier!!,
        svipTier = svipTier!!,
        pointPerCount = pointPerCount,
        pointPerSecond = pointPerSecond,
    )
}
