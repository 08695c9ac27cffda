package unnamed

import kotlinx.serialization.Serializable

/**
 * Both fields are nullable but have no defaults, so both keys must be present.
 */
@Serializable
data class BannerPresentedTimes(
    val presentedTimes: Int?,
    val eventId: String?,
)
