package unnamed

import kotlinx.serialization.Serializable

/**
 * Only style is required. Omitted specs decode as null.
 */
@Serializable
data class StyleVariant(
    val style: TextStyle2,
    val transform: Transform? = null,
    val sfx: AudioSpec? = null,
    val pip: OverlaySpec? = null
)
