@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Only aiRemoval has a default. The other four keys must be present in the JSON, though their
 * values may be null.
 */
@Serializable(with = ActivityBadgeSerializer::class)
data class ActivityBadge(
    @JvmField
    val aiAvatar: ActivityBadgeDescription?,
    @JvmField
    val talkingPhoto: ActivityBadgeDescription?,
    @JvmField
    val aiCover: ActivityBadgeDescription?,
    @JvmField
    val salesAnchorVideo: ActivityBadgeDescription?,
    @JvmField
    val aiRemoval: ActivityBadgeDescription? = null
) {
    /**
     * Constructor of ActivityBadgeSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        aiAvatar: ActivityBadgeDescription?,
        talkingPhoto: ActivityBadgeDescription?,
        aiCover: ActivityBadgeDescription?,
        salesAnchorVideo: ActivityBadgeDescription?,
        aiRemoval: ActivityBadgeDescription?,
    ) : this(
        aiAvatar = aiAvatar.also { if ((seen0 and 0xf) != 0xf) throwMissingFieldException(seen0, 0xf, ActivityBadgeSerializer.INSTANCE.descriptor) },
        talkingPhoto = talkingPhoto,
        aiCover = aiCover,
        salesAnchorVideo = salesAnchorVideo,
        aiRemoval = if ((seen0 and 0x10) != 0) aiRemoval else null,
    ) {
    }

    companion object
}
