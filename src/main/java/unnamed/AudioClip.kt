package unnamed

import kotlinx.serialization.Serializable

/**
 * 单条音频片段。
 */
@Serializable
data class AudioClip(
    val id: String,
    val asset: LazyRegistry,
    val kind: String,
    val pts: Long,
    val duration: Long,
    val volume: Float = 1.0f,
    val speed: Float = 1.0f,
    val loop: Boolean = false,
    val displayName: String? = null
)
