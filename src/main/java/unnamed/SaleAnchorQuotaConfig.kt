@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.GenerationQuota as VipLevels

/**
 * One VipLevels entry per membership tier: free, vip and svip.
 */
@Serializable(with = SaleAnchorQuotaConfigSerializer::class)
data class SaleAnchorQuotaConfig(
    @JvmField
    val free: VipLevels,
    @JvmField
    val vip: VipLevels,
    @JvmField
    val svip: VipLevels,
) {
    /**
     * Constructor of SaleAnchorQuotaConfigSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        free: VipLevels?,
        vip: VipLevels?,
        svip: VipLevels?,
    ) : this(
        free = free.also { if ((seen0 and 0x7) != 0x7) throwMissingFieldException(seen0, 0x7, SaleAnchorQuotaConfigSerializer.INSTANCE.descriptor) }!!,
        vip = vip!!,
        svip = svip!!,
    ) {
    }
}
