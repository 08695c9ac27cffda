package unnamed

import kotlinx.serialization.Serializable

/**
 * Only aiRemoval has a default. The other four keys must be present in the JSON, though their
 * values may be null.
 */
@Serializable
data class ActivityBadge(
    val aiAvatar: ActivityBadgeDescription?,
    val talkingPhoto: ActivityBadgeDescription?,
    val aiCover: ActivityBadgeDescription?,
    val salesAnchorVideo: ActivityBadgeDescription?,
    val aiRemoval: ActivityBadgeDescription? = null
) {
    companion object
}
