@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** Remote config of AI cover generation: free covers, daily covers per VIP and SVIP, and the point price per cover. */
@Serializable(with = AiCoverCommercialConfigSerializer::class)
data class AiCoverCommercialConfig(
    @JvmField
    val freeGenerateCoverCount: Int,
    @JvmField
    val vipGenerateCoverCountPerDay: Int,
    @JvmField
    val svipGenerateCoverCountPerDay: Int,
    @JvmField
    val modelPointPerTimes: Int = 5,
) {
    /**
     * Constructor of AiCoverCommercialConfigSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        freeGenerateCoverCount: Int,
        vipGenerateCoverCountPerDay: Int,
        svipGenerateCoverCountPerDay: Int,
        modelPointPerTimes: Int,
    ) : this(
        freeGenerateCoverCount = freeGenerateCoverCount.also { if ((seen0 and 0x7) != 0x7) throwMissingFieldException(seen0, 0x7, AiCoverCommercialConfigSerializer.INSTANCE.descriptor) },
        vipGenerateCoverCountPerDay = vipGenerateCoverCountPerDay,
        svipGenerateCoverCountPerDay = svipGenerateCoverCountPerDay,
        modelPointPerTimes = if ((seen0 and 0x8) != 0) modelPointPerTimes else 5,
    )
}
