package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any may be missing when decoding; fields pair a maximum with a
 * used amount.
 */
@Serializable
data class TalkingPhotoAllowances(
    val maxFlagshipModeUsageDuration: Int? = null,
    val flagshipModeUsageDuration: Int? = null,

    val maxVividModeUsageCount: Int? = null,
    val vividModeUsageCount: Int? = null,

    val maxVividModeUsageDuration: Int? = null,
    val vividModeUsageDuration: Int? = null,

    val maxLiteModeUsageDuration: Int? = null,
    val liteModeUsageDuration: Int? = null,
) {
    companion object
}
