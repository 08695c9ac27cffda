package unnamed

/**
 * Every field defaults to null, so an instance can be built with none set.
 */
@x2c
data class AvatarForegroundImageResponse(
    val foregroundUrl: String? = null,
    val cached: Boolean? = null,
    val status: String? = null,
)
