@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * No property has a default, so every one is required when decoding.
 */
@Serializable(with = FlagshipModeConfigSerializer::class)
data class FlagshipModeConfig(
    @JvmField
    val free: FreeTier2,
    @JvmField
    val vip: VipTier,
    @JvmField
    val svip: SvipTier2,
    @JvmField
    val pointPerSecond: Int
) {
    /**
     * Constructor of FlagshipModeConfigSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        free: FreeTier2?,
        vip: VipTier?,
        svip: SvipTier2?,
        pointPerSecond: Int,
    ) : this(
        free = free.also { if ((seen0 and 0xf) != 0xf) throwMissingFieldException(seen0, 0xf, FlagshipModeConfigSerializer.INSTANCE.descriptor) }!!,
        vip = vip!!,
        svip = svip!!,
        pointPerSecond = pointPerSecond,
    ) {
    }

    companion object
}
