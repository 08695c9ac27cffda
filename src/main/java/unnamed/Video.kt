/*
 * A serializable record of a source video's size, rotation, duration, mirroring, denoise strength
 * and URI, with an audio volume percent that defaults to 100.
 */
package unnamed

import com.rennovel.vlogger.tedit.DenoiseStrength
import kotlinx.serialization.Serializable

@Serializable
data class Video(
    val width: Int,
    val height: Int,
    val rotation: Int,
    val duration: Long,
    val isMirrored: Boolean,
    val denoiseStrength: DenoiseStrength,
    val originalUri: String,
    val originalAudioVolumePercent: Int = 100,
) {
    /**
     * Builds a non-mirrored video with the default volume of 100.
     */
    constructor(
        width: Int,
        height: Int,
        rotation: Int,
        duration: Long,
        denoiseStrength: DenoiseStrength,
        originalUri: String,
    ) : this(width, height, rotation, duration, false, denoiseStrength, originalUri)
}
