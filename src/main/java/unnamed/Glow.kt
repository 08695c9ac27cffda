package unnamed

import kotlinx.serialization.Serializable

/**
 * When deserialized, a missing alpha becomes 255 and a missing softnessScale becomes 0.
 */
@Serializable
data class Glow(
    val isEnabled: Boolean,
    val color: String,
    val alpha: Int = 255,
    val softnessScale: Float = 0f,
)
