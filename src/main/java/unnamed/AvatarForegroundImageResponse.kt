package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an instance can be built with none set.
 */
@Serializable(with = AvatarForegroundImageResponseSerializer::class)
data class AvatarForegroundImageResponse(
    @JvmField
    val foregroundUrl: String? = null,
    @JvmField
    val cached: Boolean? = null,
    @JvmField
    val status: String? = null,
) {
    /**
     * Constructor of AvatarForegroundImageResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        foregroundUrl: String?,
        cached: Boolean?,
        status: String?,
    ) : this(
        foregroundUrl = if ((seen0 and 0x1) != 0) foregroundUrl else null,
        cached = if ((seen0 and 0x2) != 0) cached else null,
        status = if ((seen0 and 0x4) != 0) status else null,
    ) {
    }
}
