@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** Commercial rules of the talking-photo fast mode: free, VIP and SVIP tiers and the point price per second. */
@Serializable(with = FastModeConfigSerializer::class)
data class FastModeConfig(
    @JvmField
    val free: FreeTier2,
    @JvmField
    val vip: VipTier,
    @JvmField
    val svip: SvipTier4,
    @JvmField
    val pointPerSecond: Int,
) {
    /**
     * Constructor of FastModeConfigSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        free: FreeTier2?,
        vip: VipTier?,
        svip: SvipTier4?,
        pointPerSecond: Int,
    ) : this(
        free = free.also { if ((seen0 and 0xf) != 0xf) throwMissingFieldException(seen0, 0xf, FastModeConfigSerializer.INSTANCE.descriptor) }!!,
        vip = vip!!,
        svip = svip!!,
        pointPerSecond = pointPerSecond,
    )
}
