package unnamed

import kotlinx.serialization.Serializable

/**
 * When decoding, a missing alpha, softnessScale or isEnabled falls back to 255, 0 and true.
 */
@Serializable
data class Shadow(
    val color: String,

    val offsetX: Float,

    val offsetY: Float,

    /** 透明度 */
    val alpha: Int = 255,

    /** 阴影模糊程度 */
    val softnessScale: Float = 0f,

    val isEnabled: Boolean = true
)
