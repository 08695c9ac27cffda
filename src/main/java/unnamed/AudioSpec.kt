package unnamed

import kotlinx.serialization.Serializable

/**
 * 音频资源规格。
 */
@Serializable
data class AudioSpec(
    val asset: LazyRegistry,
    val kind: String,
    val anchor: Anchor? = null,
    val volume: Float = 1.0f,
    val speed: Float = 1.0f,
    val loop: Boolean = false
) {
    /**
     * Only these two kinds are listed; the constructor never checks kind against them.
     */
    companion object {
        /** 允许的音频类型。 */
        val validKinds = setOf("bgm", "sfx")
    }
}
