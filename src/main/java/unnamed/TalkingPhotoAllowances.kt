/*
 * Holds optional limits and used amounts for flagship, vivid and lite modes, with every field
 * nullable and defaulting to null. The secondary constructor takes a seen mask and keeps null for
 * each field whose bit is clear, so values that were never read stay absent.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Encoding and decoding go through TalkingPhotoAllowancesSerializer and not a plugin-generated
 * serializer. Each max field pairs with its used-amount field; vivid mode tracks a count as well
 * as a duration.
 */
@Serializable(with = TalkingPhotoAllowancesSerializer::class)
data class TalkingPhotoAllowances(
    @JvmField
    val maxFlagshipModeUsageDuration: Int? = null,
    @JvmField
    val flagshipModeUsageDuration: Int? = null,

    @JvmField
    val maxVividModeUsageCount: Int? = null,
    @JvmField
    val vividModeUsageCount: Int? = null,

    @JvmField
    val maxVividModeUsageDuration: Int? = null,
    @JvmField
    val vividModeUsageDuration: Int? = null,

    @JvmField
    val maxLiteModeUsageDuration: Int? = null,
    @JvmField
    val liteModeUsageDuration: Int? = null,
) {
    /**
     * Constructor of TalkingPhotoAllowancesSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        maxFlagshipModeUsageDuration: Int?,
        flagshipModeUsageDuration: Int?,
        maxVividModeUsageCount: Int?,
        vividModeUsageCount: Int?,
        maxVividModeUsageDuration: Int?,
        vividModeUsageDuration: Int?,
        maxLiteModeUsageDuration: Int?,
        liteModeUsageDuration: Int?,
    ) : this(
        maxFlagshipModeUsageDuration = if ((seen0 and 0x1) != 0) maxFlagshipModeUsageDuration else null,
        flagshipModeUsageDuration = if ((seen0 and 0x2) != 0) flagshipModeUsageDuration else null,
        maxVividModeUsageCount = if ((seen0 and 0x4) != 0) maxVividModeUsageCount else null,
        vividModeUsageCount = if ((seen0 and 0x8) != 0) vividModeUsageCount else null,
        maxVividModeUsageDuration = if ((seen0 and 0x10) != 0) maxVividModeUsageDuration else null,
        vividModeUsageDuration = if ((seen0 and 0x20) != 0) vividModeUsageDuration else null,
        maxLiteModeUsageDuration = if ((seen0 and 0x40) != 0) maxLiteModeUsageDuration else null,
        liteModeUsageDuration = if ((seen0 and 0x80) != 0) liteModeUsageDuration else null,
    ) {
    }

    companion object
}
